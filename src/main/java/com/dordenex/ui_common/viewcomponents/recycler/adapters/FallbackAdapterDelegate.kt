/*
 * Builds a DiffItem adapter delegate that inflates a placeholder binding and logs an error naming
 * the bound item's class each time it binds, so items that no specific delegate handles stay
 * visible in the log.
 */
package com.dordenex.ui_common.viewcomponents.recycler.adapters

import android.util.Log
import ui.binding.FallbackAdapterDelegateBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import diff.DiffItem

fun fallbackAdapterDelegate() = adapterDelegateViewBinding<DiffItem, DiffItem, FallbackAdapterDelegateBinding>(
    viewBinding = { layoutInflater, parent -> FallbackAdapterDelegateBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        Log.e(
            "fallbackAdapterDelegate",
            "AdapterDelegate not found for ${item::class.simpleName}"
        )
    }
}
