/*
 * Supplies the adapter delegate with a LayoutInflater built from the parent view's context.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object MediaTypeInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        val inflater = LayoutInflater.from(parent.context)
        return inflater
    }
}
