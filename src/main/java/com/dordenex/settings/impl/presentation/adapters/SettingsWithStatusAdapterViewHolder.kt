/*
 * Builds a list delegate for a settings cell with an icon, a title, an optional subtitle and a
 * status, and passes clicks on the cell to the caller's callback. A full bind sets every view,
 * while a payload bind refreshes only the status, or the subtitle together with the status.
 */
package com.dordenex.settings.impl.presentation.adapters

import cells.setCellCorners
import clicks.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.extentions.bindWithPayloads
import settings.binding.SettingsCellBinding
import recycler.DiffItem
import app.ui.settings.SettingsItem
import app.ui.settings.StatusSettingsItem

/**
 * Sets the status whether or not there is a subtitle, as a full bind does.
 */
private fun SettingsCellBinding.applyStatus(item: StatusSettingsItem) {
    titleCell.setStatus(item.stateStatus.value)
}

/**
 * Hides the subtitle view when its text is empty and also reapplies the status, because the
 * subtitle payload branch calls only this helper.
 */
private fun SettingsCellBinding.applySubtitleAndStatus(item: StatusSettingsItem) {
    titleCell.subtitleVisible = item.subTitle.value.isNotEmpty()
    titleCell.subtitle = item.subTitle.value
    titleCell.setStatus(item.stateStatus.value)
}

internal fun settingsWithStatusAdapterDelegate(onItemClick: (SettingsItem) -> Unit) =
    adapterDelegateViewBinding<StatusSettingsItem, DiffItem, SettingsCellBinding>(
        { layoutInflater, parent -> SettingsCellBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Set once per view holder, and item is read only when the click happens, so the callback
        // gets whichever item is bound at that moment.
        binding.settingsCell.setClickListener {
            onItemClick.invoke(item)
        }

        // The first block sets every view from the item; the second sends each InlineValues
        // payload to the smallest helper that refreshes it.
        bindWithPayloads(
            {
                binding.settingsCell.setCellCorners(item.cornersType)
                binding.iconCell.setImageResource(item.image)
                binding.titleCell.title = item.title
                binding.applySubtitleAndStatus(item)
                binding.applyStatus(item)
            },
            // Partial update for each changed value from the payloads
            { inlineValue: StatusSettingsItem.InlineValues ->
                when (inlineValue) {
                    is StatusSettingsItem.InlineValues.StatusValue -> binding.applyStatus(item)
                    is StatusSettingsItem.InlineValues.SubTitleValue -> binding.applySubtitleAndStatus(
                        item
                    )
                }
            }
        )
    }
