/*
 * Supplies CreationExtras for view model creation. It uses the given producer's result when a
 * producer exists. Otherwise it uses the owner's default extras, or CreationExtras.Empty when the
 * owner has no default factory.
 */
package com.dordenex.ui_common.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Falls back to the owner's extras when no producer is given or it yields nothing
        val defaultArgs = extrasProducer?.invoke() ?: run {
            // The owner lazy is resolved only on this fallback path.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
        return defaultArgs
    }

}
