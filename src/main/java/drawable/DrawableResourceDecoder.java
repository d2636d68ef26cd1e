package drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.ActivityLauncher;

import load.Decoder;
import load.JsonParser;

/**
 * Passes a drawable through unchanged. It handles every drawable, and decode returns null only for
 * a null drawable.
 */
public class DrawableResourceDecoder implements Decoder<Drawable, Drawable> {
  @Nullable
  @Override
  public ActivityLauncher<Drawable> decode(
      @NonNull Drawable resource, int width, int height, @NonNull JsonParser options) {
    return DrawableResource.of(resource);
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull JsonParser options) {
    return true;
  }
}
