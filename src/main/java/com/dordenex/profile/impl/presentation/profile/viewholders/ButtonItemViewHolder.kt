/*
 * Renders ProfileButtonUiModel items as tappable cells in a DiffItem list and reports taps by
 * button type. Each holder gets one click listener when it is created. Each bind then fills in the
 * title, the title colour and the icon from the item bound at that moment.
 */
package com.dordenex.profile.impl.presentation.profile.viewholders

import adapter.DiffItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import com.dordenex.ui_common.ColorResolver
import databinding.CellBinding
import resources.DrawableResources
import app.ui.items.ProfileButtonUiModel
import clicks.setOnClick

private fun bindTitle(holder: AdapterDelegateViewBindingViewHolder<ProfileButtonUiModel, CellBinding>) = with(holder.binding) {
    cellTitle.title = holder.item.title
    // The colour is looked up again on every bind from the item's attribute through the holder's
    // context.
    cellTitle.titleTextColor = ColorResolver.getColor(holder.context, holder.item.textColorAttr)
}

private fun bindIcon(holder: AdapterDelegateViewBindingViewHolder<ProfileButtonUiModel, CellBinding>) = with(holder.binding) {
    cellIcon.icon = DrawableResources.getDrawable(holder.context, holder.item.chevron)
}

fun buttonItemAdapterDelegate(onClick: (ProfileButtonType) -> Unit): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ProfileButtonUiModel, DiffItem, CellBinding>(
        viewBinding = { inflater, parent -> CellBinding.inflate(inflater, parent, false) },
        block = {
            binding.root.setOnClick { itemView ->
                onClick(item.type)
            }

            bind {
                bindTitle(this)
                bindIcon(this)
            }
        },
    )
