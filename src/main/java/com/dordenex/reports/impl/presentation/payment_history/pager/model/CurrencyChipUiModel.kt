/*
 * Parcelable currency chip holding its label text and chip id, so a Bundle can store it.
 */
package com.dordenex.reports.impl.presentation.payment_history.pager.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyChipUiModel(
    val text: String,
    val chipId: Long
) : Parcelable
