package com.dordenex.ui_common

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the binding with the fragment's layout inflater on first read and keeps it for the
 * fragment's lifetime, so the same views can be handed out again from a later onCreateView.
 */
internal class FragmentInflateBindingProperty<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (LayoutInflater) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var viewBinding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        viewBinding ?: viewBindingFactory(fragment.layoutInflater).also { viewBinding = it }
}
