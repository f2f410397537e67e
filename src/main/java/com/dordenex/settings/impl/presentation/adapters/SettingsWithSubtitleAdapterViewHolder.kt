/*
 * Builds a list delegate for a settings cell with an icon, a title, an optional subtitle and a
 * trailing label, and passes cell clicks to the given callback. It has a single bind block, so
 * every update rebinds all views.
 */
package com.dordenex.settings.impl.presentation.adapters

import cells.setCellCorners
import clicks.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.ColorResolver
import settings.binding.SubtitleSettingsCellBinding
import recycler.DiffItem
import app.ui.settings.SettingsItem
import app.ui.settings.SubtitleSettingsItem

internal fun settingsWithSubtitleAdapterDelegate(onItemClick: (SettingsItem) -> Unit) =
    adapterDelegateViewBinding<SubtitleSettingsItem, DiffItem, SubtitleSettingsCellBinding>(
        { layoutInflater, parent -> SubtitleSettingsCellBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.settingsCell.setClickListener {
            onItemClick.invoke(item)
        }

        bind {
            binding.settingsCell.setCellCorners(item.cornersType)
            binding.iconCell.setImageResource(item.image)
            binding.titleCell.title = item.title
            // An empty subtitle hides its view, though the text is still assigned on the next
            // line.
            binding.titleCell.subtitleVisible = item.subTitle.isNotEmpty()
            binding.titleCell.subtitle = item.subTitle
            binding.labelCell.text = item.endText
            // The label colour comes from the uikitPrimary theme attribute, resolved against the
            // cell's context, so it follows the current theme.
            binding.labelCell.setTextColor(
                ColorResolver.resolveColor(
                    context,
                    org.melvorix.uikit.R.attr.uikitPrimary,
                )
            )
        }
    }
