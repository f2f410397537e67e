/*
 * Holds the phone input state: the entered number, the dialing code with its id, the mask as both
 * raw pattern text and a decoro MaskImpl, and an image string. Parcelize makes it Parcelable, so
 * it can go into a Bundle.
 */
package com.dordenex.auth.retgistration.impl.presentation.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import registration.ui.PhoneMaskFactory
import ru.tinkoff.decoro.MaskImpl

@Parcelize
data class PhoneUiModel(
    val phone: String,
    val phoneCode: String,
    val phoneCodeId: Long,
    val rawPhoneMask: String,
    val phoneMask: MaskImpl,
    val phoneImage: String,
) : Parcelable {
    companion object {
        /**
         * Passes the same pattern text to rawPhoneMask and to PhoneMaskFactory, so the raw and
         * built masks match.
         */
        fun empty(): PhoneUiModel {
            return PhoneUiModel(
                "",
                "",
                -1,
                "(000) 000 00-00",
                PhoneMaskFactory.createPhoneMask(
                    "(000) 000 00-00"
                ),
                ""
            )
        }
    }
}
