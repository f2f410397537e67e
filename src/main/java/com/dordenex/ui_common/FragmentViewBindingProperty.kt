/*
 * Lazily creates a ViewBinding for a fragment's current view and caches it until that view is
 * destroyed. getValue reuses the cached binding only while its root is still the fragment's view.
 * Otherwise it builds a new binding from the whole view or from a child found by id, then
 * registers a one-shot observer on the view lifecycle. On destroy the observer removes itself and
 * posts the clearing to the main looper, so the binding stays readable during onDestroyView. The
 * cache is a plain field, so all access is expected on the main thread.
 */
package com.dordenex.ui_common

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import lifecycle.FunctionalLifecycleObserver

internal class FragmentViewBindingProperty<T: ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
    @IdRes private val viewBindingRootId: Int = 0
) : ReadOnlyProperty<Fragment, T> {
    private var viewBinding: T? = null
    private val handler = Handler(Looper.getMainLooper())

    @MainThread
    private fun observeViewLifecycle(viewLifecycle: Lifecycle) {
        viewLifecycle.addObserver(
            FunctionalLifecycleObserver(onDestroy = { _, lifecycleObserver ->
                onViewLifecycleEvent(viewLifecycle, lifecycleObserver)
            })
        )
    }

    private fun onViewLifecycleEvent(viewLifecycle: Lifecycle, lifecycleObserver: LifecycleObserver) {
        viewLifecycle.removeObserver(lifecycleObserver)
        // Cleared after the current dispatch so the binding is still usable in onDestroyView
        handler.post(::clearCachedBinding)
    }

    private fun clearCachedBinding() {
        viewBinding = null
    }

    @MainThread
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val currentBinding = viewBinding
        // Comparing roots detects a recreated view, for example after returning from the back
        // stack, even if the posted clear has not run yet.
        if (currentBinding != null && currentBinding.root == thisRef.view)
            return currentBinding

        val newBinding = when (viewBindingRootId) {
            0 -> {
                viewBindingFactory(thisRef.requireView())
            }
            else -> {
                // The !! throws if no view with this id exists in the fragment's hierarchy.
                val root = thisRef.requireView().findViewById<View>(viewBindingRootId)!!
                viewBindingFactory(root)
            }
        }
        viewBinding = newBinding

        // Each newly created binding adds one more observer. viewLifecycleOwner throws when the
        // fragment has no view, so this only works between onCreateView and onDestroyView.
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        observeViewLifecycle(viewLifecycle)

        return newBinding
    }
}
