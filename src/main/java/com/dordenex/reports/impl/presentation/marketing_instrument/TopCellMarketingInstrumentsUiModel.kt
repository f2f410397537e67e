/*
 * Holds the preformatted strings for one expandable top summary cell of marketing instrument
 * figures; each color field is a theme attribute id (AttrRes), not a color value.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument

import androidx.annotation.AttrRes

data class TopCellMarketingInstrumentsUiModel(
    val subtitle: String,
    val comissionSum: String,
    @param:AttrRes val comissionSumColor: Int,
    val registrations: String,
    val accountsWithDeposit: String,
    val depositSum: String,
    val companyProfit: String,
    @param:AttrRes val companyProfitColor: Int,
    val comissionRs: String,
    @param:AttrRes val comissionRsColor: Int,
    val comissionCpa: String,
    @param:AttrRes val comissionCpaColor: Int,
    val expanded: Boolean
)
