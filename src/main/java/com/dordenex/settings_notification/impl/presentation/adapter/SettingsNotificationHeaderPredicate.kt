/*
 * Matches an adapter item only when it is a SettingsNotificationHeaderUiModel; the surrounding
 * list and the position play no part.
 */
package com.dordenex.settings_notification.impl.presentation.adapter

import functions.AdapterDelegatePredicate
import model.SettingsNotificationHeaderUiModel

class SettingsNotificationHeaderPredicate : AdapterDelegatePredicate<Any?, List<*>, Int, Boolean> {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is SettingsNotificationHeaderUiModel
    }
}
