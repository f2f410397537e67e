package com.dordenex.marketing.impl.presentation.promo_material.banner_adapter

import adapter.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LoaderItemBinding
import delegate.DelegateViewHolder
import delegate.ViewBindingAdapterDelegate
import diff.DiffItem
import functions.AdapterDelegatePredicate
import app.promo.banner.ErrorItemDiffCallback

/**
 * Inflation runs once per created holder; later binds reuse the same view.
 */
fun loaderItemAdapterDelegate(): AdapterDelegate<List<DiffItem>> =
    ViewBindingAdapterDelegate(
        inflate = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            inflateBinding(
                layoutInflater,
                parent,
            )
        },
        isForViewType = AdapterDelegatePredicate { item, _, _ -> item is ErrorItemDiffCallback },
        block = { configureBinding(this) },
        parentDecorator = { parent: ViewGroup ->
            LayoutInflater.from(parent.context)
        },
    )

/**
 * The parent is passed only so the layout params resolve; false leaves attaching the view to the
 * adapter, which could not add a view that already has a parent.
 */
private fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): LoaderItemBinding =
    LoaderItemBinding.inflate(layoutInflater, parent, false)

// The loader item shows static content only, so nothing is bound.
private fun configureBinding(holder: DelegateViewHolder<DiffItem>) {

}
