/*
 * Chooses the ViewModelProvider.Factory. It uses the store owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise the given fragment's default
 * factory.
 */
package com.dordenex.ui_common.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultFactory: ViewModelProvider.Factory
        var tempDefaultFactory: ViewModelProvider.Factory? = null
        // Reading the lazy runs its initializer on first use, so the owner must be obtainable when
        // invoke is called.
        val owner = ownerDelegate.value

        if (owner is HasDefaultViewModelProviderFactory) {
            tempDefaultFactory = owner.defaultViewModelProviderFactory
        }
        // Stays null only when the owner lacks the interface, so the fragment's factory is then
        // used.
        if (tempDefaultFactory != null) {
            defaultFactory = tempDefaultFactory
        } else {
            defaultFactory = viewModelsFragment.defaultViewModelProviderFactory
        }
        return defaultFactory
    }
}
