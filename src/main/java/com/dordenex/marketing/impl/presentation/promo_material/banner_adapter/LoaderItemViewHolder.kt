/*
 * Builds a list adapter delegate that takes items of type ErrorItemDiffCallback and shows them
 * with a LoaderItemBinding. The library checks the on predicate to pick this delegate, inflates
 * the layout through inflateBinding, then runs block for each new holder. configureBinding
 * registers no bind callback, so nothing changes when a holder is rebound.
 */
package com.dordenex.marketing.impl.presentation.promo_material.banner_adapter

import adapter.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LoaderItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import diff.DiffItem
import app.promo.banner.ErrorItemDiffCallback

fun loaderItemAdapterDelegate(): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ErrorItemDiffCallback, DiffItem, LoaderItemBinding>(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            inflateBinding(
                layoutInflater,
                parent,
            )
        },
        on = { item, _, _ -> item is ErrorItemDiffCallback },
        block = { configureBinding(this) },
        layoutInflater = { parent: ViewGroup ->
            LayoutInflater.from(parent.context)
        },
    )

/**
 * attachToRoot is false because RecyclerView attaches item views itself, while parent still
 * supplies the layout params.
 */
private fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): LoaderItemBinding =
    LoaderItemBinding.inflate(layoutInflater, parent, false)

// The loader item shows static content only, so nothing is bound.
private fun configureBinding(holder: AdapterDelegateViewBindingViewHolder<ErrorItemDiffCallback, LoaderItemBinding>) {

}
