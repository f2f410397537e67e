/*
 * A parcelable country entry; empty() gives a placeholder with id -1 and a blank name.
 */
package com.dordenex.auth.retgistration.impl.presentation.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryUiModel(
    val id: Long,
    val countryName: String
) : Parcelable {
    companion object {
        fun empty() = CountryUiModel(
            id = -1L,
            countryName = ""
        )
    }
}
