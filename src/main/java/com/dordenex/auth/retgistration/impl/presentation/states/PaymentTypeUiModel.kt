/*
 * A parcelable payment type linked to an input field id; empty() sets both ids to -1 and leaves
 * the name blank as a placeholder.
 */
package com.dordenex.auth.retgistration.impl.presentation.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentTypeUiModel(
    val id: Long,
    val paymentName: String,
    val paymentInputFieldId: Int
) : Parcelable {
    companion object {
        fun empty() = PaymentTypeUiModel(
            id = -1L,
            paymentName = "",
            paymentInputFieldId = -1
        )
    }
}
