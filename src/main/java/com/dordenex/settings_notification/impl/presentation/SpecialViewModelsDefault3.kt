/*
 * Supplies the ViewModelStore of a lazily resolved owner. Reading ownerDelegate.value resolves the
 * owner on the first call, and the cast throws if the owner is not a ViewModelStoreOwner.
 */
package com.dordenex.settings_notification.impl.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
internal class SpecialViewModelsDefault3(
    private val ownerDelegate: Lazy<Any>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
