package drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link ActivityLauncher} wrapping a {@link Drawable} that can be used in layouts and
 * elsewhere.
 */
public final class DrawableResource extends BaseDrawableResource<Drawable> {
  /**
   * Constructor for DrawableResource.
   *
   * @param drawable The drawable object to wrap.
   */
  private DrawableResource(Drawable drawable) {
    super(drawable);
  }

  /** Returns a new resource, or null if the given drawable is null. */
  @Nullable
  public static Resource<Drawable> of(@Nullable Drawable drawable) {
    //noinspection ConstantConditions
    return drawable != null ? new DrawableResource(drawable) : null;
  }

  @Override
  public int getSize() {
    // Intrinsic sizes are -1 when absent. Two of them give -1*-1*4 = 4, and -1 times a positive
    // size goes negative, which is raised to 1.
    int intrinsicSize =
        Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);

    return intrinsicSize;
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    // Returns the runtime subclass, not Drawable itself.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
