/*
 * Singleton function that returns a LayoutInflater built from the parent ViewGroup's context, for
 * inflating item views.
 */
package com.dordenex.settings_notification.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object ErrorPushTypeItemInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
