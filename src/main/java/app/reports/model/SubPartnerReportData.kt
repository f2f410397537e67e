/*
 * Pairs a list of sub-partner report rows with one total row.
 */
package app.reports.model

class SubPartnerReportData(
    val subPartnerReport: List<SubPartnerReportItem>,
    val total: SubPartnerReportItem,
)
