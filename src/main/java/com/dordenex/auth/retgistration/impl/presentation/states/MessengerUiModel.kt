/*
 * A parcelable messenger choice carrying the user's login, its hint and an enabled flag; empty()
 * gives a placeholder with id -1, login disabled and all strings blank.
 */
package com.dordenex.auth.retgistration.impl.presentation.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessengerUiModel(
    val id: Long,
    val messengerName: String,
    val loginEnabled: Boolean,
    val login: String,
    val loginHint: String
) : Parcelable {
    companion object {
        fun empty() = MessengerUiModel(
            id = -1L,
            messengerName = "",
            loginEnabled = false,
            login = "",
            loginHint = ""
        )
    }
}
