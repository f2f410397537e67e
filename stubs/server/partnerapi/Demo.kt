// Stand-in for the partner's API server: fills an account with sites, statistics records and
// payouts (a fixed-seed generator, so every run holds the same numbers), for the start command and
// screen tests. Reports are then computed from these records like from any other.
package partnerapi

import java.time.LocalDate
import kotlin.random.Random

object Demo {
    fun fill(state: ServerState, account: Account, days: Int = 120, today: LocalDate = LocalDate.now()) {
        val random = Random(account.login.hashCode())
        val ref = state.reference
        synchronized(state) {
            if (account.sites.isEmpty()) {
                account.sites += Site(state.nextId(), "${account.login.lowercase()}-sports.example", 1, 1)
                account.sites += Site(state.nextId(), "${account.login.lowercase()}-news.example", 2, 2)
                account.sites += Site(state.nextId(), "${account.login.lowercase()}-old.example", 5, 1, hidden = true)
            }
            val sites = account.sites.filter { !it.hidden }
            val players = (1..40).map { 500000 + account.id * 1000 + it }
            val codes = listOf("", "", "WELCOME${account.id}", "SPORT${account.id}")
            for (d in days downTo 0) {
                val date = today.minusDays(d.toLong())
                for (player in players.shuffled(random).take(random.nextInt(3, 9))) {
                    val site = sites[player % sites.size]
                    val merchant = ref.currencies[player % ref.currencies.size].id
                    val deposits = if (random.nextInt(4) == 0) random.nextInt(1, 3) else 0
                    val depositSum = deposits * (10 + random.nextInt(190)).toDouble()
                    val bets = depositSum * (1 + random.nextDouble() * 3)
                    val profit = depositSum * (random.nextDouble() - 0.2)
                    val views = random.nextInt(50, 400)
                    val clicks = random.nextInt(1, views / 10 + 2)
                    account.records += StatRecord(
                        date = date, merchantId = merchant, siteId = site.id, playerId = player,
                        countryCode = ref.countries[player % ref.countries.size].countryCode,
                        subId = if (player % 3 == 0) "sub${player % 5}" else "",
                        promoCode = codes[player % codes.size],
                        views = views, clicks = clicks, directLinks = random.nextInt(0, 3),
                        registrations = if (random.nextInt(6) == 0) 1 else 0,
                        newDepositors = if (deposits > 0 && random.nextInt(5) == 0) 1 else 0,
                        depositsCount = deposits, depositsAmount = depositSum, betsAmount = bets,
                        bonuses = if (deposits > 0) depositSum * 0.05 else 0.0,
                        companyProfit = profit, commissionRs = (profit * 0.3).coerceAtLeast(0.0),
                        cpa = if (deposits > 0 && random.nextInt(8) == 0) 30.0 else 0.0,
                        installs = random.nextInt(0, 2),
                        subPartnerId = if (player % 7 == 0) 900000 + player % 3 else 0
                    )
                }
            }
            // Each month but the current one was paid out early in the next month.
            val months = account.records.map { java.time.YearMonth.from(it.date) }.toSortedSet()
            for (m in months.filter { it.isBefore(java.time.YearMonth.from(today)) }) {
                for (c in ref.currencies) {
                    val earned = account.records.filter { it.merchantId == c.id && java.time.YearMonth.from(it.date) == m }.sumOf { it.commission }
                    val paidOn = m.plusMonths(1).atDay(5)
                    if (earned > 0 && !paidOn.isAfter(today)) account.paidOut += PaidOut(c.id, paidOn, earned)
                }
            }
            if (state.faq.isEmpty()) {
                state.faq["en|Payments"] = mutableListOf(
                    "When are payouts made?" to "Commission for a month is paid out in the first days of the next month.",
                    "Where do I see my balance?" to "The dashboard shows the balance and the commission of the current month."
                )
                state.faq["en|Marketing"] = mutableListOf(
                    "How do I add a site?" to "Open Marketing, then My sites, and add the site address, category and language."
                )
            }
        }
    }
}
