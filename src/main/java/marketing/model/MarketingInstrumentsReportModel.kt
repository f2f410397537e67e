package marketing.model

/**
 * A generated marketing-instruments report: one row per instrument and the totals.
 */
data class MarketingInstrumentsReportModel(
    val items: List<MarketingInstrumentsReportTotalItemModel>,
    val total: MarketingInstrumentsReportTotalItemModel,
)
