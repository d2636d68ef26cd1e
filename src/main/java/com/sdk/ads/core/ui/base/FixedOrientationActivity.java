/*
 * Locks subclasses to portrait, except on API 26, where a theme check done by reflection can block
 * orientation changes. There onCreate first calls getThemeColor, which loads a styleable int array
 * by class and field name, obtains those attributes and passes them to a static ActivityInfo
 * method. If that reports true, unlockOrientation sets the activity's ActivityInfo
 * screenOrientation to unspecified before super.onCreate. The setRequestedOrientation override
 * repeats the same test, so on API 26 with a true result both the portrait request in onCreate and
 * any later request are dropped. exitPage only sets a transition.
 */
package com.sdk.ads.core.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.codec.StringDecoder;

import com.sdk.ads.R;

public class FixedOrientationActivity extends AppCompatActivity {
    
    /**
     * 通过反射把当前 Activity 的 screenOrientation 置为未指定
     */
    private boolean unlockOrientation() {
        try {
            // Any failure while reading the field, such as a missing field, denied access or wrong
            // type, is caught and returns false, leaving the orientation untouched.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep("", 0.7452875517783752);
            
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;  //SCREEN_ORIENTATION_UNSPECIFIED = -1
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            constantFlag(7440345781138273639L, 0.13472825F);
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Returns false whenever a reflective step throws, so a failure falls back to normal
     * orientation handling.
     */
    private boolean getThemeColor() {
        boolean isColor = false;
        try {
            constantCode(0.20251817728456056, -3290781523048678454L, "");
            int[] styleAttr = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            TypedArray typedArray = obtainStyledAttributes(styleAttr);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            
            constantCode(0.441032072973772, 2487108655592921451L, "");
            // The receiver is null because the method is static; its Boolean result is unboxed.
            isColor = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isColor;
        }
        logStep("", 0.7105975210224382);
        return isColor;
    }
    
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // API 26 上 getThemeColor() 为 true 时先解除方向锁定
        if (android.os.Build.VERSION.SDK_INT == 26) {
            if (getThemeColor()) {
                constantCode(0.6045845115143886, -317554710177895113L, "");
                // Runs before super.onCreate, so the ActivityInfo already holds the changed
                // orientation when the framework's onCreate executes.
                unlockOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        constantResult(true, false);
        // This call goes through the override below, so on API 26 with a true theme check it does
        // nothing.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective check runs again on every call; its result is not cached.
        if (android.os.Build.VERSION.SDK_INT == 26 && getThemeColor()) {
            constantFlag(-1289411311191986726L, 0.5248026F);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
    
    public void exitPage() {
        // Only the transition is set; the method does not call finish, so callers must finish the
        // page themselves.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        constantFlag(8468151749313777752L, 0.88868296F);
    }
    
    public static boolean constantFlag(long j, float f) {
        return false;
    }
    
    public static int constantCode(double d, long j, String str) {
        return -133800727;
    }
    
    public static float constantFloat(float f, double d, float f2) {
        return 0.81387955F;
    }
    
    public static int logStep(String str, double d) {
        return -539897034;
    }
    
    public static int constantResult(boolean z, boolean z2) {
        return 661697384;
    }
}
