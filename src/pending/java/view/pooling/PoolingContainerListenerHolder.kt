package view.pooling

/**
 * The responsible entity for notifying listeners about recycle events of views.
 * @see PoolingContainerListener
 */
internal class PoolingContainerListenerHolder {

  private val listeners = mutableListOf<PoolingContainerListener>()

  /** Invoke the [PoolingContainerListener.onRecycled] method of each registered listener. */
  fun notifyRecycled() {
    // The index range is fixed before the loop, and counting down keeps lower indices valid if the
    // listener just notified is removed.
    for (index in listeners.indices.reversed()) {
      // Listeners are notified in the reverse order of insertion.
      listeners[index].onRecycled()
    }
  }
}
