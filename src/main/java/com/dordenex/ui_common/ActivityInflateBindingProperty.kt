package com.dordenex.ui_common

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * For dialog fragments: inflates with an inflater of the host activity's context (the dialog's own
 * inflater would make the dialog) on first read, and keeps the binding for the fragment's lifetime.
 */
internal class ActivityInflateBindingProperty<T : ViewBinding>(
    private val fragment: DialogFragment,
    private val viewBindingFactory: (LayoutInflater) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var viewBinding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        viewBinding ?: viewBindingFactory(LayoutInflater.from(fragment.requireContext()))
            .also { viewBinding = it }
}
