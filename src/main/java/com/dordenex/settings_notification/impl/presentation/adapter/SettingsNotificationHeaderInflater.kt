/*
 * Singleton function giving a LayoutInflater taken from the parent ViewGroup's context, so header
 * views inflate with that context.
 */
package com.dordenex.settings_notification.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object SettingsNotificationHeaderInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
