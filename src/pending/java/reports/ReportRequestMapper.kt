package reports

import partners.report.dto.PelbeMexRequest
import reportmodel.GeneratePlayersReportParams

/**
 * -1 for numbers and empty strings for text mark an unset filter and are sent as null. Dates,
 * reportType and showBlocked always pass through unchanged.
 */
fun GeneratePlayersReportParams.toReportRequestDto() = PelbeMexRequest(
    dateFrom = dateFrom,
    dateTo = dateTo,
    reportType = reportType,
    siteId = siteId.takeIf { it != -1 },
    playerId = playerId.takeIf { it != -1 },
    country = country.ifEmpty { null },
    login = login.ifEmpty { null },
    showBlocked = showBlocked,
    partnerId = partnerId.takeIf { it != -1 },
    limit = limit.takeIf { it != -1 },
    sortBy = sortBy.ifEmpty { null }
)
