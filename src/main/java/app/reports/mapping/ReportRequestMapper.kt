/*
 * Builds the report request DTO from summary params, sending a siteId of -1 or an empty
 * marketingId as null.
 */
package app.reports.mapping

import app.reports.summary.SummaryParamsModel
import remote.ReportRequestDto

fun SummaryParamsModel.toDto() = ReportRequestDto(
    startPeriod = startPeriod,
    endPeriod = endPeriod,
    currencyId = currencyId,
    siteId = siteId.takeIf { it != -1 },
    marketingId= marketingId.takeIf { it.isNotEmpty() }
)
