/*
 * Singleton function returning a LayoutInflater created from the parent ViewGroup's context for
 * inflating notification setting rows.
 */
package com.dordenex.settings_notification.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object SettingsNotificationInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
