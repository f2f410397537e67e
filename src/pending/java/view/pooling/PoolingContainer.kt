package view.pooling

import android.view.View
import android.view.ViewGroup

import androidx.core.view.allViews
import androidx.core.view.children
import androidx.customview.poolingcontainer.R

/**
 * Dispatch a [PoolingContainerListener.onRecycled] call to this view and to every direct or
 * indirect descendant of it.
 *
 * @see PoolingContainerListener
 * @see setPoolingContainer
 */
fun View.notifyDescendantsRecycled() {
    // allViews includes this view itself, so the receiver is notified along with every descendant.
    for (descendant in allViews) {
        descendant.poolingContainerListenerHolder.notifyRecycled()
    }
}

/**
 * Dispatch a [PoolingContainerListener.onRecycled] call to every direct child of this [ViewGroup].
 *
 * @see notifyDescendantsRecycled for a variant of this method which will visit any descendant.
 * @see PoolingContainerListener
 * @see setPoolingContainer
 */
fun ViewGroup.notifyChildrenRecycled() {
    // Only direct children are visited; the ViewGroup itself and deeper descendants get no call.
    for (i in children) {
        i.poolingContainerListenerHolder.notifyRecycled()
    }
}

/**
 * Returns the [PoolingContainerListenerHolder] instance associated with this [View], creating it and
 * storing it as a tag of this [View] when there is none yet.
 *
 * @see PoolingContainerListener
 * @see PoolingContainerListenerHolder
 */
private val View.poolingContainerListenerHolder: PoolingContainerListenerHolder
  get() {
    // The holder is created lazily, so even a view with no listeners gets an empty holder tag
    // after its first notification.
    var holder = getTag(R.id.pooling_container_listener_holder_tag)
    if (holder == null) {
      holder = PoolingContainerListenerHolder()
      setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    // Throws ClassCastException if another object was stored under this tag id.
    return holder as PoolingContainerListenerHolder
  }

/**
 * Set whether a [View] is a pooling container, stored as a tag of this [View].
 *
 * @see PoolingContainerListener
 */
fun View.setPoolingContainer(isContainer: Boolean) {
  // Stored under a separate tag id from the listener holder, so the two never overwrite each
  // other.
  setTag(R.id.is_pooling_container_tag, isContainer)
}
