/*
 * Function object that returns the fragment it wraps every time, for callers that take a () ->
 * Fragment.
 */
package com.dordenex.settings_notification.impl.presentation

import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
internal class SpecialViewModelsDefault1(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
