package com.dordenex.settings.impl.presentation.adapters

import cells.setCellCorners
import clicks.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.ColorResolver
import settings.binding.SubtitleSettingsCellBinding
import recycler.DiffItem
import app.ui.settings.SettingsItem
import settingsitems.SubtitleSettingsItem

internal fun settingsWithSubtitleAdapterDelegate(onItemClick: (SettingsItem) -> Unit) =
    adapterDelegateViewBinding<SubtitleSettingsItem, DiffItem, SubtitleSettingsCellBinding>(
        { layoutInflater, parent -> SubtitleSettingsCellBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Registered once per view holder. The item is read when the click happens, so it is the
        // currently bound one.
        binding.scContainer.setClickListener {
            onItemClick.invoke(item)
        }

        bind {
            binding.scContainer.setCellCorners(item.cornersType)
            binding.iconCell.setImageResource(item.image)
            binding.titleCell.setTitle(item.title)
            binding.titleCell.subtitleVisible = item.subTitle.isNotEmpty()
            binding.titleCell.setSubtitle(item.subTitle)
            binding.labelCell.text = item.label
            // The label colour comes from the uikitPrimary theme attribute and is resolved against
            // the view's context on every bind.
            binding.labelCell.setTextColor(
                ColorResolver.resolveColor(
                    context,
                    org.melvorix.uikit.R.attr.uikitPrimary,
                )
            )
        }
    }
