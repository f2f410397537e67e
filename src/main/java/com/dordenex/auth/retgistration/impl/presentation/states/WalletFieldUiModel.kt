/*
 * Describes the wallet input's text, its hint, and whether it is enabled and visible, and is
 * Parcelable through Parcelize.
 */
package com.dordenex.auth.retgistration.impl.presentation.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletFieldUiModel(
    val value: String,
    val hint: String,
    val enabled: Boolean,
    val visible: Boolean,
) : Parcelable {
    companion object {
        fun empty(): WalletFieldUiModel {
            // The empty wallet field is visible but disabled.
            return WalletFieldUiModel("", "", false, true)
        }
    }
}
