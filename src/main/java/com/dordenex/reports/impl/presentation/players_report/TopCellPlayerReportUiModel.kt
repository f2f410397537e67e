/*
 * Holds display data for the top cell of a player report: formatted amounts, each paired with a
 * theme color attribute, plus an expanded flag.
 */
package com.dordenex.reports.impl.presentation.players_report

import androidx.annotation.AttrRes

data class TopCellPlayerReportUiModel(
    val subtitle: String,
    val amount: String,
    @AttrRes val amountColor: Int,
    val depositSum: String,
    @AttrRes val depositSumColor: Int,
    val profitSum: String,
    @AttrRes val profitSumColor: Int,
    val expanded: Boolean
)
