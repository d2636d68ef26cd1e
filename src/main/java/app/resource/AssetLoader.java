package app.resource;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public abstract class AssetLoader {

    public Typeface loadTypeface(String str, int i, String str2) {
        return null;
    }

    public boolean isAvailable(String str) {
        return false;
    }

    public Bitmap loadBitmap(String str) {
        return null;
    }
}
