/*
 * Builds the adapter delegate for site category rows. It inflates the cell binding and claims only
 * SiteCategoryUiModel items. It reports clicks on unselected rows to the listener and passes this
 * same holder twice to a PayloadBinder, so both binder branches write to this row's own views.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ZalbeRaCellBinding
import delegates.AdapterDelegate
import diff.DiffItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import extensions.onClick
import sitecategory.ui.SiteCategoryUiModel

/**
 * The listener receives the category id first and its display name second.
 */
fun siteCategoryAdapterDelegate(siteCategoryListener: (Long, String) -> Unit): AdapterDelegate<List<DiffItem>> {
    return adapterDelegateViewBinding<SiteCategoryUiModel, DiffItem, ZalbeRaCellBinding>(
        viewBinding = { layoutInflater, parent -> parent.inflateBinding(layoutInflater) },
        on = { item, _, _ -> item is SiteCategoryUiModel },
        block = {
            binding.root.onClick {
                // The item is read when the click happens, so it is the model currently bound to
                // this row, not the one from when the holder was created.
                val model = item
                // An already selected category is not reported again
                if (!model.selected) {
                    siteCategoryListener.invoke(model.siteCategoryId, model.siteCategory)
                }
            }
            bind(PayloadBinder(this, this))
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
}

/**
 * attachToParent is false because the RecyclerView adds the row view to the parent itself.
 */
private fun ViewGroup.inflateBinding(inflater: LayoutInflater) =
    ZalbeRaCellBinding.inflate(inflater, this, false)
