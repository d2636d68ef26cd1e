/*
 * Passes an existing Drawable through unchanged as a Glide resource; handles accepts every source.
 */
package drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
  @Nullable
  @Override
  public Resource<Drawable> decode(
      @NonNull Drawable resource, int width, int height, @NonNull Options options) {
    // The width, height and options are ignored, and the result reuses DrawableResource's size
    // rule: width*height*4, at least 1.
    return DrawableResource.of(resource);
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    return true;
  }
}
