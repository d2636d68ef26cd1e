/*
 * A final concrete TransitionOptions whose static methods each create a new instance and apply one
 * kind of transition: a factory, a view property animator, an animation resource id, or none.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * Transition options with static factory methods.
 *
 * @param <TranscodeType> The type of resource that will be decoded.
 */
public final class TranscodeBuilder<TranscodeType> extends TransitionOptions<TranscodeBuilder<TranscodeType>, TranscodeType> {
    @NonNull
    public static <TranscodeType> TranscodeBuilder<TranscodeType> withTransitionFactory(
            @NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
        // transition returns the instance itself typed as TranscodeBuilder, the self type given to
        // TransitionOptions, so no cast is needed.
        return new TranscodeBuilder<TranscodeType>().transition(transitionFactory);
    }

    @NonNull
    public static <TranscodeType> TranscodeBuilder<TranscodeType> withViewAnimator(@NonNull ViewPropertyTransition.Animator viewAnimatorFactory) {
        return new TranscodeBuilder<TranscodeType>().transition(viewAnimatorFactory);
    }

    @NonNull
    public static <TranscodeType> TranscodeBuilder<TranscodeType> withResourceTransition(int viewAnimationId) {
        return new TranscodeBuilder<TranscodeType>().transition(viewAnimationId);
    }

    @NonNull
    public static <TranscodeType> TranscodeBuilder<TranscodeType> withNoTransition() {
        return new TranscodeBuilder<TranscodeType>().dontTransition();
    }

    @Override
    public boolean equals(Object o) {
        // Requires this exact class as well as the inherited check, so options of another
        // TransitionOptions subclass never compare equal; the inherited hashCode keeps equal
        // objects hashing alike.
        return o instanceof TranscodeBuilder && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
