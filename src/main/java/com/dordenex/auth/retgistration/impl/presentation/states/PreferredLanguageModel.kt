/*
 * Pairs a language id with its display name, and is made Parcelable through Parcelize.
 */
package com.dordenex.auth.retgistration.impl.presentation.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferredLanguageModel(
    val id: Long,
    val languageName: String,
) : Parcelable {

    companion object {
        fun empty(): PreferredLanguageModel {
            // The empty value has id -1 and a blank name.
            return PreferredLanguageModel(-1L, "")
        }
    }
}
