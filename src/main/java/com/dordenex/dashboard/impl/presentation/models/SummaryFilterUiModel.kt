/*
 * Combines one currency filter and one period filter into a single Parcelable value.
 */
package com.dordenex.dashboard.impl.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryFilterUiModel(
    val currencyFilterUiModel: CurrencyFilterUiModel,
    val periodFilterUiModel: PeriodFilterUiModel
) : Parcelable
