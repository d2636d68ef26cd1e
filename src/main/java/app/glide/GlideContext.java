/*
 * Holds the shared pieces a load asks for: array pool, engine, registry, listeners, view target
 * factory and transition options by resource class, all given once to the constructor. The
 * registry is built on the first getRegistry call and then reused. The default request options are
 * built on the first getDefaultRequestOptions call, which is synchronized. Transition lookup tries
 * the exact class, then a supertype entry, then a shared default.
 */
package app.glide;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;

import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.util.GlideSuppliers;

/**
 * A context class for loads in Glide that need to wrap the application context.
 */
public class GlideContext extends ContextWrapper {
    /**
     * Returned by getTransitionOptions when no entry matches; one unconfigured TranscodeBuilder
     * shared by every such lookup.
     */
    @VisibleForTesting
    public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new TranscodeBuilder<>();

    private final ArrayPool arrayPool;
    private final ImageViewTargetFactory imageViewTargetFactory;
    private final Glide.RequestOptionsFactory requestOptionsBuilderFactory;
    /**
     * Keyed by transcode class; an entry also serves subclasses of its key, see
     * getTransitionOptions.
     */
    private final Map<Class<?>, TransitionOptions<?, ?>> transitionOptions;
    private final List<RequestListener<Object>> requestListeners;  // 监听集合
    private final Engine engine;
    private final GlideExperiments notchDetector;
    private final GlideSuppliers.GlideSupplier<Registry> registryLazy;
    private final int logLevel;

    /**
     * Null until the first getDefaultRequestOptions call; read and written only under the instance
     * lock.
     */
    @GuardedBy("this")
    @Nullable
    private RequestOptions defaultRequestOptions;

    public GlideContext(@NonNull Context context, @NonNull ArrayPool arrayPool,
                        @NonNull GlideSuppliers.GlideSupplier<Registry> registryFactoryLazy,
                        @NonNull ImageViewTargetFactory imageViewTargetFactory,
                        @NonNull Glide.RequestOptionsFactory defaultRequestOptionsFactory,
                        @NonNull Map<Class<?>, TransitionOptions<?, ?>> transitionOptions,
                        @NonNull List<RequestListener<Object>> defaultRequestListeners,
                        @NonNull Engine engine,
                        @NonNull GlideExperiments notchDetector, int logLevel) {
        // Wraps the application context rather than the one passed in, so holding this object does
        // not keep a shorter-lived context such as an Activity alive.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.requestOptionsBuilderFactory = defaultRequestOptionsFactory;
        this.requestListeners = defaultRequestListeners;
        this.transitionOptions = transitionOptions;
        this.engine = engine;
        this.notchDetector = notchDetector;
        this.logLevel = logLevel;
        // Memoized, so the registry is created on the first getRegistry call and the same instance
        // is returned afterwards.
        registryLazy = GlideSuppliers.memorize(registryFactoryLazy);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public <T> TransitionOptions<?, T> getTransitionOptions(@NonNull Class<T> transcodeClass) {
        // The exact class is tried first; only on a miss are the entries scanned.
        TransitionOptions<?, T> result = (TransitionOptions<?, T>) transitionOptions.get(transcodeClass);
        if (result == null) {
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : transitionOptions.entrySet()) {
                // Matches a key that is the requested class or a supertype of it, e.g. a Drawable
                // key serves a BitmapDrawable request. There is no break, so when several keys
                // match, the last one in the map's iteration order wins.
                if (entry.getKey().isAssignableFrom(transcodeClass)) {
                    result = (TransitionOptions<?, T>) entry.getValue();
                }
            }
        }
        // With no exact or supertype match the shared default is used, so the result is never
        // null.
        result = result != null ? result : (TransitionOptions<?, T>) DEFAULT_TRANSITION_OPTIONS;
        return result;
    }

    @NonNull
    public ArrayPool getArrayPool() {
        return arrayPool;
    }

    public GlideExperiments getNotchDetector() {
        return notchDetector;
    }

    @NonNull
    public <X> ViewTarget<ImageView, X> buildImageViewTarget(@NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        return imageViewTargetFactory.buildTarget(imageView, transcodeClass);
    }

    @NonNull
    public Registry getRegistry() {
        return registryLazy.get();
    }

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
            // Built once from the factory and locked, so the one shared instance is not changed in
            // place; synchronization stops two threads from both seeing null and building separate
            // instances.
            defaultRequestOptions = requestOptionsBuilderFactory.build().lock();
        }
        return defaultRequestOptions;
    }
}
