/*
 * Android screen that builds a caption from literal values, throws it away, and then inflates its
 * layout. Each of its five static helpers returns a constant and reads none of its parameters.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class CaptionActivity extends Activity {
	

	public static long sumWeights(float span, long nonce){
		return -8968200473984734913L;
	}

	public static long scaleSample(double ratio){
		return -8518957594558424876L;
	}

	public static float weighRecord(String region, int index, String path, boolean warm){
		return 0.49007154F;
	}

	public static String buildCaption(long anchor, double span, int rate, int pool){
		return "gfi";
	}

	public static int pickIndex(long snapshot, boolean keep){
		return 177683225;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildCaption gives the same string for any anchor, span, rate or pool.
		buildCaption(-2076923837184344161L, 0.22928094185307424d, -1912078778, 1748415251);
		setContentView(R.layout.junk9_cq6_ipter47_activity_njuptsgf1);
	}
	

}
