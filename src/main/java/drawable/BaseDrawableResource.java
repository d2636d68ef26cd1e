/*
 * Glide resource base that holds one non-null drawable. initialize warms up bitmap pixels ahead of
 * drawing, and get hands out a new drawable built from the constant state whenever one exists.
 */
package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;

import com.bumptech.glide.util.Preconditions;

public abstract class BaseDrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  public final T drawable;

  public BaseDrawableResource(T drawable) {
    // A null drawable fails here, so later methods never check for null.
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @Override
  public void initialize() {
    T drawable = this.drawable;
    // Only bitmap drawables and the GIF's first frame are prepared; any other drawable type is
    // left untouched.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }

  @NonNull
  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // Without a constant state, the same instance is returned, so every caller shares it.
    if (constantState == null) {
      return drawable;
    } else {
      return (T) constantState.newDrawable();
    }
  }
}
