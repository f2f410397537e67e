/*
 * Maps the summary DTO to SummaryModel, turning each null count into 0 and each null ratio or
 * amount into 0.0, so every mapped field is non-null.
 */
package app.reports.mapping

import app.reports.summary.SummaryModel
import remote.SummaryDto

/**
 * For example, views = null and clicks = 12 map to views 0 and clicks 12; ctr is copied as sent
 * and is not recomputed from them.
 */
fun SummaryDto.toStatistics() = SummaryModel(
    views = views ?: 0,
    clicks = clicks ?: 0,
    directLinks = directLinks ?: 0,
    ctr = ctr ?: 0.0,
    registrations = registrations ?: 0,
    regsToClicksRatio = regsToClicksRatio ?: 0.0,
    registrationsWithDeposit = registrationsWithDeposit ?: 0,
    regsWithDepositsToRegsRatio = regsWithDepositsToRegsRatio ?: 0.0,
    totalNewDepositSum = totalNewDepositSum ?: 0.0,
    newDepositors = newDepositors ?: 0,
    accountsWithDeposit = accountsWithDeposit ?: 0,
    depositSum = depositSum ?: 0.0,
    profit = profit ?: 0.0,
    depositsCount = depositsCount ?: 0,
    activePlayers = activePlayers ?: 0,
    averagePlayerProfit = averagePlayerProfit ?: 0.0,
    bonus = bonus ?: 0.0,
    comissionRS = comissionRS ?: 0.0,
    cpa = cpa ?: 0.0,
    referalComission = referalComission ?: 0.0,
    overallComission = overallComission ?: 0.0
)
