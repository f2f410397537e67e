/*
 * Narrows an untyped owner producer to () -> ViewModelStoreOwner. The cast throws
 * ClassCastException when the produced object is not a ViewModelStoreOwner.
 */
package com.dordenex.settings_notification.impl.presentation

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
internal class SpecialViewModelsDefault2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer() as ViewModelStoreOwner
    }
}
