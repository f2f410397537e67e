/*
 * Holds the preformatted strings for one expandable report cell. Every figure except registrations
 * is paired with a theme attribute resource for its color.
 */
package reports.ui

import androidx.annotation.AttrRes

data class TopCellFullReportUiModel(
    val subtitle: String,

    val comissionSum: String,
    @AttrRes val comissionSumColor: Int,

    val registrations: String,

    val bonusSum: String,
    @AttrRes val bonusSumColor: Int,

    val companyProfit: String,
    @AttrRes val companyProfitColor: Int,

    val comissionRs: String,
    @AttrRes val comissionRsColor: Int,

    val comissionCpa: String,
    @AttrRes val comissionCpaColor: Int,

    val expanded: Boolean
)
