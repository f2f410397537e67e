package dashboard.domain

/**
 * The partner's balances in one currency, in the order the dashboard's cards show them.
 */
data class BalanceSet(
    val totalBalance: Double,
    val availableBalance: Double,
    val bonusBalance: Double,
    val frozenBalance: Double,
    val withdrawableBalance: Double,
)
