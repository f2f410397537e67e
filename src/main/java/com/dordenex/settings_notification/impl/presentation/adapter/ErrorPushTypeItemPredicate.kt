/*
 * Matches an adapter item only when it is an ErrorPushTypeUiModel; the item list and position are
 * ignored.
 */
package com.dordenex.settings_notification.impl.presentation.adapter

import functions.AdapterDelegatePredicate
import model.ErrorPushTypeUiModel

class ErrorPushTypeItemPredicate : AdapterDelegatePredicate<Any?, List<*>, Int, Boolean> {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is ErrorPushTypeUiModel
    }
}
