package reports

import partners.report.dto.PlayersReportRequest
import reportmodel.GeneratePlayersReportParams

/**
 * -1 for numbers and empty strings for text mark an unset filter and are sent as null. Dates,
 * currency and the two modes always pass through unchanged.
 */
fun GeneratePlayersReportParams.toReportRequestDto() = PlayersReportRequest(
    startPeriod = startDate,
    endPeriod = endDate,
    currencyId = currencyId,
    siteId = bySiteMode.takeIf { it != -1 },
    playerId = playerId.takeIf { it != -1 },
    country = country.ifEmpty { null },
    marketingId = marketingId.ifEmpty { null },
    withoutDeps = profitMode,
    campaignId = companyId.takeIf { it != -1 },
    onlyNew = depositsMode,
    subId = subId.ifEmpty { null }
)
