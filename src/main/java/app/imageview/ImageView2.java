package app.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.render.ViewNode;

/**
 * An image node of a render tree; its text is the description of the image it shows, empty until
 * one is set.
 */
public class ImageView2 extends ViewNode {
    private final ImageView imageView;

    public ImageView2(String name, ImageView imageView) {
        super(name, imageView);
        this.imageView = imageView;
    }

    public CharSequence getText() {
        return imageView.getContentDescription();
    }

    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /** Shows the drawable; with show true the node is also made visible. */
    public void setDrawable(Drawable drawable, boolean show) {
        imageView.setImageDrawable(drawable);
        if (show) {
            setState(1);
        }
    }
}
