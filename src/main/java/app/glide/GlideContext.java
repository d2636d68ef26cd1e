package app.glide;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

import app.glide.engine.Engine;
import app.glide.pool.ArrayPool;
import app.glide.request.RequestListener;
import app.glide.request.RequestOptions;
import app.glide.target.ImageViewTargetFactory;
import app.glide.target.Logger;
import app.glide.util.LazyValues;

/**
 * A context class for loads in Glide that need to wrap the application context.
 */
public class GlideContext extends ContextWrapper {
    /**
     * Fallback returned when no registered option matches the transcode class.
     */
    @VisibleForTesting
    public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new TranscodeBuilder<>();

    private final ArrayPool arrayPool;
    private final ImageViewTargetFactory imageViewTargetFactory;
    private final JsBridge.RequestOptionsBuilderFactory requestOptionsBuilderFactory;
    private final Map<Class<?>, TransitionOptions<?, ?>> transitionOptions;
    private final List<RequestListener<Object>> requestListeners;  // 监听集合
    private final Engine engine;
    private final JsonParser notchDetector;
    private final LazyValues.Lazy<Registry> registryLazy;
    private final int logLevel;

    /**
     * Built lazily and guarded by this instance's lock. See getDefaultRequestOptions.
     */
    @GuardedBy("this")
    @Nullable
    private RequestOptions defaultRequestOptions;

    public GlideContext(@NonNull Context context, @NonNull ArrayPool arrayPool,
                        @NonNull LazyValues.Lazy<Registry> registryFactoryLazy,
                        @NonNull ImageViewTargetFactory imageViewTargetFactory,
                        @NonNull JsBridge.RequestOptionsBuilderFactory defaultRequestOptionsFactory,
                        @NonNull Map<Class<?>, TransitionOptions<?, ?>> transitionOptions,
                        @NonNull List<RequestListener<Object>> defaultRequestListeners,
                        @NonNull Engine engine,
                        @NonNull JsonParser notchDetector, int logLevel) {
        // Holding the application context means a long-lived GlideContext never keeps an activity
        // alive.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.requestOptionsBuilderFactory = defaultRequestOptionsFactory;
        this.requestListeners = defaultRequestListeners;
        this.transitionOptions = transitionOptions;
        this.engine = engine;
        this.notchDetector = notchDetector;
        this.logLevel = logLevel;
        // The registry is built on the first getRegistry call, not during construction.
        registryLazy = LazyValues.of(registryFactoryLazy);
    }

    /**
     * Lookup order: exact class key first, then any key that is a supertype of transcodeClass,
     * then the default.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public <T> TransitionOptions<?, T> getTransitionOptions(@NonNull Class<T> transcodeClass) {
        TransitionOptions<?, T> result = (TransitionOptions<?, T>) transitionOptions.get(transcodeClass);
        if (result == null) {
            // The loop does not stop at the first match, so the last assignable key in map
            // iteration order wins. For example, with both Drawable and Object registered, a
            // BitmapDrawable gets whichever comes later.
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : transitionOptions.entrySet()) {
                if (entry.getKey().isAssignableFrom(transcodeClass)) {
                    result = (TransitionOptions<?, T>) entry.getValue();
                }
            }
        }
        result = result != null ? result : (TransitionOptions<?, T>) DEFAULT_TRANSITION_OPTIONS;
        return result;
    }

    @NonNull
    public ArrayPool getArrayPool() {
        return arrayPool;
    }

    public JsonParser getNotchDetector() {
        return notchDetector;
    }

    @NonNull
    public <X> Logger<ImageView, X> buildImageViewTarget(@NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        return imageViewTargetFactory.buildImageViewTarget(imageView, transcodeClass);
    }

    @NonNull
    public Registry getRegistry() {
        return registryLazy.get();
    }

    /**
     * Returns the same list given to the constructor, so changes made through either reference are
     * visible to both.
     */
    public List<RequestListener<Object>> getRequestListeners() {
        return requestListeners;
    }

    public int getLogLevel() {
        return logLevel;
    }

    @NonNull
    public Engine getEngine() {
        return engine;
    }

    public synchronized RequestOptions getDefaultRequestOptions() {
        if (defaultRequestOptions == null) {
            // Built once and locked, so every caller shares one immutable instance. Synchronized
            // keeps two threads from building it twice.
            defaultRequestOptions = requestOptionsBuilderFactory.build().lock();
        }
        return defaultRequestOptions;
    }
}
