/*
 * Adapter delegate that renders CornerSettingsItem entries of a DiffItem list as settings cells.
 * Each holder gets one click listener when it is created. Each bind applies the item's corners,
 * icon, title and end-label visibility, and a click passes that item to onItemClick.
 */
package com.dordenex.settings.impl.presentation.adapters

import androidx.core.view.isVisible
import cells.setCellCorners
import clicks.setOnClick
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import settings.binding.SettingsCellBinding
import recycler.DiffItem
import app.ui.settings.CornerSettingsItem
import app.ui.settings.SettingsItem

internal fun settingsAdapterDelegate(onItemClick: (SettingsItem) -> Unit) =
    adapterDelegateViewBinding<CornerSettingsItem, DiffItem, SettingsCellBinding>(
        { layoutInflater, parent ->
            SettingsCellBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bindSettingsClick(onItemClick)
    }

private fun AdapterDelegateViewBindingViewHolder<CornerSettingsItem, SettingsCellBinding>.bindSettingsClick(
    onItemClick: (SettingsItem) -> Unit
) {
    // Set once per holder, but item is read at click time, so the click reports the currently
    // bound item rather than the first.
    binding.settingsCell.setOnClick {
        onItemClick.invoke(item)
    }
    bind {
        binding.settingsCell.setCellCorners(item.cornersType)
        binding.iconCell.setImageResource(item.image)
        binding.titleCell.title = item.title
        // isVisible switches between VISIBLE and GONE, so a hidden label takes no space.
        binding.labelCell.isVisible = item.endIconVisible
    }
}
