/*
 * Picks the ViewModelProvider.Factory for a view model request. It uses the lazily resolved
 * owner's default factory when the owner has one, and otherwise falls back to the wrapped
 * fragment's default factory.
 */
package com.dordenex.settings_notification.impl.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
internal class SpecialViewModelsDefault5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<Any>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // For example, an owner that does not implement HasDefaultViewModelProviderFactory makes
        // the as? cast return null, so thisViewModels' factory is returned instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this.thisViewModels.defaultViewModelProviderFactory
    }
}
