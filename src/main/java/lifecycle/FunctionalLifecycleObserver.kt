package lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer made of lambdas; each gets the owner and this observer (so it can remove
 * itself).
 */
class FunctionalLifecycleObserver(
    private val onResume: ((LifecycleOwner, LifecycleObserver) -> Unit)? = null,
    private val onPause: ((LifecycleOwner, LifecycleObserver) -> Unit)? = null,
    private val onDestroy: ((LifecycleOwner, LifecycleObserver) -> Unit)? = null,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        onResume?.invoke(owner, this)
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause?.invoke(owner, this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy?.invoke(owner, this)
    }
}
