/*
 * Supplies an ad image as a Drawable together with a float ratio.
 */
package app.ad.huawei;

import android.graphics.drawable.Drawable;

public interface AdImage {

    Drawable getDrawable();

    float getRatio();

}
