/*
 * Picks the CreationExtras for a view model request. The caller's extrasProducer comes first, then
 * the owner's default extras, and finally an empty set.
 */
package com.dordenex.settings_notification.impl.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
internal class SpecialViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<Any>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or a producer that returns null, falls through, so the owner is only
        // resolved when it is needed.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory makes the as? cast give null, which
        // yields CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
