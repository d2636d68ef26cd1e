/*
 * Decodes animated images for Glide through the platform ImageDecoder, behind two adapters: one
 * for ByteBuffer input and one for InputStream input. Each build method pairs a fresh
 * AnimatedImageDecoder with one adapter. Glide first calls handles, which reads the header with
 * the supplied parsers and accepts only animated WebP, plus animated AVIF on Android 12 and above.
 * decode then turns the input into an ImageDecoder.Source and wraps the resulting
 * AnimatedImageDrawable in AnimatedDrawableResource. That resource reports a size estimate and
 * stops the animation on recycle.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Produces animated {@link android.graphics.drawable.AnimatedImageDrawable}s for animatable formats
 * that the platform can decode, like animated WebP and animated AVIF.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class AnimatedImageDecoder {

  /**
   * Used only to read image headers in isAnimated. The array pool is passed on only in the
   * InputStream path.
   */
  private final List<ImageHeaderParser> parsers;
  private final ArrayPool arrayPool;

  /**
   * Private, so instances come only from the two build methods, each already wrapped in its
   * adapter.
   */
  private AnimatedImageDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public static ResourceDecoder<ByteBuffer, Drawable> buildByteBufferDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedImageDecoder(parsers, arrayPool));
  }

  public static ResourceDecoder<InputStream, Drawable> buildStreamDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new StreamDecoder(new AnimatedImageDecoder(parsers, arrayPool));
  }

  /**
   * The SDK check is evaluated first, so on versions below S an ANIMATED_AVIF header is reported
   * as not animated and never reaches decode.
   */
  private boolean isAnimatedType(ImageHeaderParser.ImageType type) {
    return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
        // Animated AVIF is only decoded on Android 12 and above.
        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
  }

  public Resource<Drawable> decode(
      @NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options)
      throws IOException {
    // Glide's DefaultOnHeaderDecodedListener receives the requested width, height and options and
    // applies them while the platform reads the header.
    Drawable decoded =
        ImageDecoder.decodeDrawable(
            source, new com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener(width, height, options));
    // A source that the platform decodes to any other Drawable type, such as a still frame, is
    // rejected with an IOException instead of being wrapped.
    if (decoded instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource(((AnimatedImageDrawable) decoded));
    } else {
      throw new IOException(
          "Received unexpected drawable type for animated image, failing: " + decoded);
    }
  }

  public boolean isAnimated(InputStream is) throws IOException {
    // The stream variant gives the parsers the array pool to use for buffering while they read the
    // header.
    ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(parsers, is, arrayPool);
    return isAnimatedType(type);
  }

  public boolean isAnimated(ByteBuffer byteBuffer) throws IOException {
    ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(parsers, byteBuffer);
    return isAnimatedType(type);
  }

  public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {

    private final AnimatedImageDecoder decoder;

    public ByteBufferDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(
        @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
        throws IOException {
      // The buffer is decoded in place, with no copy into another array.
      ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
      return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
        throws IOException {
      return decoder.isAnimated(source);
    }
  }

  public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
    private final AnimatedImageDecoder decoder;

    public StreamDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(
        @NonNull InputStream source, int width, int height, @NonNull Options options)
        throws IOException {
      // The whole stream is first read into a ByteBuffer by ByteBufferUtil.fromStream, so the
      // stream is fully consumed before the platform decoder runs.
      ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
        throws IOException {
      return decoder.isAnimated(source);
    }
  }

  public static final class AnimatedDrawableResource implements Resource<Drawable> {

    /**
     * Multiplier in getSize that counts the drawable's pixels twice.
     */
    private static final int MAX_ANIMATED_DRAWABLE_AUTOMATIC_OFFSET = 2;
    private final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @NonNull
    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // Estimates the size as 4 bytes per ARGB_8888 pixel times the multiplier of 2. For example,
      // a 100×50 image gives 100*50*4*2 = 40000 bytes.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * MAX_ANIMATED_DRAWABLE_AUTOMATIC_OFFSET;
    }

    @Override
    public void recycle() {
      // Recycling stops the animation and drops its callbacks; it does nothing else to the
      // drawable.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }
}
