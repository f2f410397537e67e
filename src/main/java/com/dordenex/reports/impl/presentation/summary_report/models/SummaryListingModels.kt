package com.dordenex.reports.impl.presentation.summary_report.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The summary report's chosen currency, kept in saved state; EMPTY when none is chosen. */
@Parcelize
data class SummaryCurrencyListingModel(val id: Long, val name: String) : Parcelable {
    companion object {
        val EMPTY = SummaryCurrencyListingModel(-1L, "")
    }
}

/** The summary report's chosen site, kept in saved state; EMPTY when none is chosen. */
@Parcelize
data class SummarySiteListingModel(val id: Long, val name: String) : Parcelable {
    companion object {
        val EMPTY = SummarySiteListingModel(-1L, "")
    }
}
