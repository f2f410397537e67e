/*
 * Three adapter delegates for the notification settings list: a header, an error notice and the
 * push toggle row. Each inflates its binding without attaching it to the parent and takes items of
 * its own model type.
 */
package com.dordenex.settings_notification.impl.presentation.adapter

import cells.setCellCorners
import clicks.setClickListener
import com.dordenex.settings_notification.impl.databinding.ErrorPushTypeItemBinding
import com.dordenex.settings_notification.impl.databinding.SettingsNotificationHeaderItemBinding
import com.dordenex.settings_notification.impl.databinding.SettingsNotificationItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import model.ErrorPushTypeUiModel
import model.SettingsNotificationHeaderUiModel
import model.SettingsNotificationUiModel

internal fun settingsNotificationHeaderDelegate() =
    adapterDelegateViewBinding<SettingsNotificationHeaderUiModel, Any, SettingsNotificationHeaderItemBinding>(
        { inflater, parent -> SettingsNotificationHeaderItemBinding.inflate(inflater, parent, false) },
        on = SettingsNotificationHeaderPredicate(),
        layoutInflater = SettingsNotificationHeaderInflater,
    ) {
        bind { binding.header.title = item.title }
    }

/**
 * A click anywhere on the row reports the bound item; the switch shows its state.
 */
internal fun settingsNotificationDelegate(onToggle: (SettingsNotificationUiModel) -> Unit) =
    adapterDelegateViewBinding<SettingsNotificationUiModel, Any, SettingsNotificationItemBinding>(
        { inflater, parent -> SettingsNotificationItemBinding.inflate(inflater, parent, false) },
        on = SettingsNotificationPredicate(),
        layoutInflater = SettingsNotificationInflater,
    ) {
        // Set once when the view holder is created, outside bind. item is read at click time, so a
        // recycled row reports the model bound at that moment. The view model's onToggle then
        // stores the opposite of item.isChecked and rebuilds the list.
        binding.scContainer.setClickListener { onToggle(item) }
        bind {
            binding.scContainer.setCellCorners(item.cornersType)
            binding.cmtTitle.title = item.title
            // The switch only mirrors the model's value, so a tap shows the new state once the
            // rebuilt list arrives and the row is bound again.
            binding.crsToggle.isChecked = item.isChecked
        }
    }

internal fun errorPushTypeDelegate() =
    adapterDelegateViewBinding<ErrorPushTypeUiModel, Any, ErrorPushTypeItemBinding>(
        { inflater, parent -> ErrorPushTypeItemBinding.inflate(inflater, parent, false) },
        on = ErrorPushTypeItemPredicate(),
        layoutInflater = ErrorPushTypeItemInflater,
    ) {
        bind { binding.tvMessage.text = item.message }
    }
