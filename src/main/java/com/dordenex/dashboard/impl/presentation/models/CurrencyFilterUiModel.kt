/*
 * Parcelable pair of a currency's display text and its numeric id.
 */
package com.dordenex.dashboard.impl.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyFilterUiModel(val currency: String, val currencyId: Long) : Parcelable
