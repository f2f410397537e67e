package marketing.model

/**
 * What the marketing-instruments report is generated for. Ids of -1 and empty texts mean "not
 * filtered".
 */
data class GenerateMarketingInstrumentsReportParamsModel(
    val startPeriod: String,
    val endPeriod: String,
    val currencyId: Int,
    val siteId: Int,
    val marketingId: String,
    val mediaTypeId: Int,
    val subId: String,
)
