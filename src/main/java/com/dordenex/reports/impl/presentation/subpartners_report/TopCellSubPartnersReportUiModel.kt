/*
 * Holds preformatted text for a sub-partners report top cell: a subtitle, four values each paired
 * with a color theme attribute, and an expanded flag.
 */
package com.dordenex.reports.impl.presentation.subpartners_report

import androidx.annotation.AttrRes

data class TopCellSubPartnersReportUiModel(
    val subtitle: String,
    val amount: String,
    @AttrRes val amountColor: Int,
    val profit: String,
    @AttrRes val profitColor: Int,
    val cpaComission: String,
    @AttrRes val cpaComissionColor: Int,
    val referalComission: String,
    @AttrRes val referalComissionColor: Int,
    val expanded: Boolean,
)
