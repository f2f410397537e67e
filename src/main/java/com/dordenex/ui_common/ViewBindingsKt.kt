/*
 * Property delegate factories for view bindings in fragments. viewBinding binds a view the
 * fragment has already inflated. viewBindingInflater instead builds the binding by inflating, and
 * chooses a different delegate for dialog fragments than for plain fragments.
 */
package com.dordenex.ui_common

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

private fun <T : ViewBinding> Fragment.createFragmentBinding(
    viewBindingFactory: (LayoutInflater) -> T
) = FragmentInflateBindingProperty(this, viewBindingFactory)

/**
 * Reached only for dialog fragments, through viewBindingInflater.
 */
private fun <T : ViewBinding> DialogFragment.createActivityBinding(
    viewBindingFactory: (LayoutInflater) -> T
) = ActivityInflateBindingProperty(this, viewBindingFactory)

private fun <T : ViewBinding> Fragment.createFragmentViewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBindingProperty(this, viewBindingFactory)

/**
 * No root id is passed, so the fragment's whole view becomes the binding root.
 */
public fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    createFragmentViewBinding(viewBindingFactory)

public fun <T : ViewBinding> Fragment.viewBindingInflater(viewBindingFactory: (LayoutInflater) -> T): ReadOnlyProperty<Fragment, T> {
    return if (this is DialogFragment) {
        createActivityBinding(viewBindingFactory)
    } else {
        createFragmentBinding(viewBindingFactory)
    }
}
