/*
 * Gives the inflater for the parent's context, so inflated cards use that context's theme.
 */
package com.dordenex.dashboard.impl.presentation.views.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
