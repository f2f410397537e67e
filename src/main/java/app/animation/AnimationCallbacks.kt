/*
 * Lets one object serve as the listener for both an Animator and a view Animation, forwarding the
 * events to four stored callbacks. Each listener method wraps the animator or animation in an
 * AnimationTarget and passes it to the cancel, repeat, start or end callback. Cancel, repeat and
 * start stay as no-ops, and only the end callback can be replaced, through setOnEnd. T must match
 * the kind of animation the listener is attached to, because the target is cast to T when the end
 * callback runs.
 */
package app.animation

import android.animation.Animator
import android.view.animation.Animation

class AnimationCallbacks<T> private constructor(
    private var cancelCallback: (AnimationTarget<T>) -> Unit = ::noOpCancel,
    private var repeatCallback: (AnimationTarget<T>) -> Unit = ::noOpRepeat,
    private var startCallback: (AnimationTarget<T>) -> Unit = ::noOpStart,
    private var endCallback: (AnimationTarget<T>) -> Unit = ::noOpEnd
) : Animator.AnimatorListener, Animation.AnimationListener {

    /**
     * Holds the object that raised the event as Any, so one wrapper type serves both listener
     * interfaces.
     */
    class AnimationTarget<T> private constructor(private val target: Any) {

        fun applyTo(callback: (T) -> Unit) {
            // T is erased at runtime, so this cast does not check T; the callback receives the
            // target typed only by the caller's choice of T.
            callback.invoke(target as T)
        }

        companion object factory {
            fun <T> ofAnimator(animator: Animator): AnimationTarget<T> = AnimationTarget(animator)

            fun <T> ofAnimation(animation: Animation): AnimationTarget<T> = AnimationTarget(animation)
        }
    }

    companion object builder {
        private fun <T> createEmpty(): AnimationCallbacks<T> = AnimationCallbacks()

        /**
         * The constructor is private, so this is the public way to get an instance: it starts with
         * every callback a no-op and then sets only the end callback.
         */
        fun <T> createWithEnd(end: (T) -> Unit): AnimationCallbacks<T> = createEmpty<T>().setOnEnd(end)

        /**
         * Lifts a callback on T into one on AnimationTarget by handing it to applyTo, which
         * performs the cast.
         */
        private fun <T> ((T) -> Unit).adaptEnd(): (AnimationTarget<T>) -> Unit = {
            it.applyTo(this@adaptEnd)
        }

        /**
         * The no-op defaults let every listener method call its callback without a null check.
         */
        private fun <T> noOpCancel(@Suppress("UNUSED_PARAMETER") it: AnimationTarget<T>) {}

        private fun <T> noOpRepeat(@Suppress("UNUSED_PARAMETER") it: AnimationTarget<T>) {}

        private fun <T> noOpStart(@Suppress("UNUSED_PARAMETER") it: AnimationTarget<T>) {}

        private fun <T> noOpEnd(@Suppress("UNUSED_PARAMETER") it: AnimationTarget<T>) {}
    }

    /**
     * Replaces any earlier end callback and returns this instance, so it can be chained after
     * createWithEnd.
     */
    fun setOnEnd(end: (T) -> Unit) = apply {
        endCallback = end.adaptEnd()
    }

    override fun onAnimationCancel(animator: Animator) {
        cancelCallback.invoke(AnimationTarget.factory.ofAnimator(animator))
    }

    override fun onAnimationEnd(animator: Animator) {
        endCallback.invoke(AnimationTarget.factory.ofAnimator(animator))
    }

    override fun onAnimationRepeat(animation: Animator) {
        repeatCallback.invoke(AnimationTarget.factory.ofAnimator(animation))
    }

    /**
     * isReverse is dropped, so a reversed run reports its start like a forward run.
     */
    override fun onAnimationStart(animator: Animator, isReverse: Boolean) {
        onAnimationStart(animator)
    }

    override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
        onAnimationEnd(animator)
    }

    override fun onAnimationRepeat(animation: Animation) {
        repeatCallback.invoke(AnimationTarget.factory.ofAnimation(animation))
    }

    override fun onAnimationStart(animation: Animator) {
        startCallback.invoke(AnimationTarget.factory.ofAnimator(animation))
    }

    override fun onAnimationEnd(animation: Animation) {
        endCallback.invoke(AnimationTarget.factory.ofAnimation(animation))
    }

    override fun onAnimationStart(animation: Animation) {
        startCallback.invoke(AnimationTarget.factory.ofAnimation(animation))
    }
}
