package app.dashboard.currency

import dashboard.domain.BalanceSet
import dashboarduimodels.FormattedBalances
import formatters.MoneyFormatter

/**
 * Formats every balance with the given currency symbol.
 */
fun BalanceSet.toFormattedBalances(currencySymbol: String): FormattedBalances =
    FormattedBalances(
        totalBalance = MoneyFormatter.format(totalBalance, currencySymbol),
        currentBalance = MoneyFormatter.format(availableBalance, currencySymbol),
        bonusBalance = MoneyFormatter.format(bonusBalance, currencySymbol),
        frozenBalance = MoneyFormatter.format(frozenBalance, currencySymbol),
        withdrawableBalance = MoneyFormatter.format(withdrawableBalance, currencySymbol)
    )
