/*
 * Android screen that rolls a seed from a literal baseline, discards it, and then inflates its
 * layout. The five static helpers read none of their parameters, so buckets, densities, seeds,
 * noise and levels come back identical on each call.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class SeedActivity extends Activity {
	

	public static int pickBucket(boolean double_, long pivot){
		return 1271198653;
	}

	public static double sampleDensity(String seed, long floor, long count){
		return 0.4574413916759441d;
	}

	public static long rollSeed(double baseline){
		return 8540098170806223269L;
	}

	public static float sampleNoise(double fork, float bias){
		return 0.31483376F;
	}

	public static double gaugeLevel(float seed, int ratio, boolean depth, int baseline){
		return 0.6877136619004098d;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rollSeed(0.9386882766000927d);
		setContentView(R.layout.junk9_cq6_ipter47_activity_xvqpg0);
	}
	

}
