package app.glide;

import androidx.annotation.NonNull;

import app.glide.transition.TransitionFactory;
import app.glide.transition.view.ViewAnimatorFactory;

/**
 * Transition options with static factory methods.
 *
 * @param <TranscodeType> The type of resource that will be decoded.
 */
public final class TranscodeBuilder<TranscodeType> extends TransitionOptions<TranscodeBuilder<TranscodeType>, TranscodeType> {
    /**
     * Each factory method starts from a fresh instance, so callers never share one mutable options
     * object.
     */
    @NonNull
    public static <TranscodeType> TranscodeBuilder<TranscodeType> withTransitionFactory(
            @NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
        return new TranscodeBuilder<TranscodeType>().transition(transitionFactory);
    }

    @NonNull
    public static <TranscodeType> TranscodeBuilder<TranscodeType> withViewAnimator(@NonNull ViewAnimatorFactory viewAnimatorFactory) {
        return new TranscodeBuilder<TranscodeType>().transition(viewAnimatorFactory);
    }

    @NonNull
    public static <TranscodeType> TranscodeBuilder<TranscodeType> withResourceTransition(int viewAnimationId) {
        return new TranscodeBuilder<TranscodeType>().transition(viewAnimationId);
    }

    @NonNull
    public static <TranscodeType> TranscodeBuilder<TranscodeType> withNoTransition() {
        return new TranscodeBuilder<TranscodeType>().noTransition();
    }

    /**
     * The instanceof check stops a different TransitionOptions subclass with equal settings from
     * comparing equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TranscodeBuilder && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
