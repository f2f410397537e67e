// Stand-in for the partner's API server: balance, dashboard quick report, payments, and the
// generated reports (full, players, marketing instruments, sub-partners), all computed from the
// account's stored statistics records.
package partnerapi

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

class ReportHandlers(private val server: PartnerApiServer) {
    private val state get() = server.state
    private val ref get() = server.state.reference

    /** How many Generate* calls with the same parameters answer "in progress" (0) before "ready" (1). */
    @Volatile var generationPolls = 0
    private val polls = mutableMapOf<String, Int>()

    // ---- dashboard and payments -------------------------------------------------------------------

    /** POST /mobile/Partner/GetPartnerPayment {"MerchantId"}: {"SC","SMC","SY","SM","ST","MI"} (SMC the last 30 days, SM this month). */
    fun balance(call: Call): MockResponse {
        val a = server.authorised(call)
        val merchant = call.intOf("MerchantId", "merchantId") ?: throw ApiFailure.validation("MERCHANT_ID", "MerchantId is missing")
        if (ref.currency(merchant) == null) throw ApiFailure.validation("MERCHANT_ID", "No such currency")
        val today = LocalDate.now()
        val month = YearMonth.from(today)
        val (records, paid) = synchronized(state) { a.records.filter { it.merchantId == merchant } to a.paidOut.filter { it.merchantId == merchant } }
        fun sum(from: LocalDate, to: LocalDate) = records.filter { !it.date.isBefore(from) && !it.date.isAfter(to) }.sumOf { it.commission }
        val earned = records.sumOf { it.commission }
        val paidSum = paid.sumOf { it.amount }
        val released = records.filter { it.date.isBefore(month.atDay(1)) }.sumOf { it.commission }
        return Wire.ok(
            linkedMapOf(
                "SC" to round(earned - paidSum),
                "SMC" to round(sum(today.minusDays(29), today)),
                "SY" to round(sum(today.minusDays(1), today.minusDays(1))),
                "SM" to round(sum(month.atDay(1), today)),
                "ST" to round((released - paidSum).coerceAtLeast(0.0)),
                "MI" to merchant
            )
        )
    }

    /** POST /mobile/Partner/GetPartnerQuickReport {"period"} (10 today, 11 yesterday, 12 this month, 13 last month, 6 all time). */
    fun quickReport(call: Call): MockResponse {
        val a = server.authorised(call)
        val period = call.int("period") ?: throw ApiFailure.validation("ERROR", "period is missing")
        val today = LocalDate.now()
        val month = YearMonth.from(today)
        val (from, to) = when (period) {
            10 -> today to today
            11 -> today.minusDays(1) to today.minusDays(1)
            12 -> month.atDay(1) to today
            13 -> month.minusMonths(1).atDay(1) to month.minusMonths(1).atEndOfMonth()
            6 -> (synchronized(state) { a.records.minOfOrNull { it.date } } ?: today) to today
            else -> throw ApiFailure.validation("ERROR", "Unknown period $period")
        }
        val records = inPeriod(a, from, to)
        val rows = ref.currencies.map { c ->
            val r = records.filter { it.merchantId == c.id }
            linkedMapOf(
                "CS" to round(r.sumOf { it.commissionRs }), "CPA" to round(r.sumOf { it.cpa }), "V" to r.sumOf { it.views },
                "CL" to r.sumOf { it.clicks }, "R" to r.sumOf { it.registrations }, "DL" to r.sumOf { it.directLinks },
                "NAD" to r.sumOf { it.newDepositors }, "IC" to round(r.sumOf { it.commission }), "P" to round(r.sumOf { it.companyProfit }),
                "NV" to c.code, "MI" to c.id
            )
        }
        return Wire.ok(
            linkedMapOf(
                "D" to rows, "S" to 1, "E" to null, "T" to rows.size,
                "P" to linkedMapOf("S" to DAY.format(from), "E" to DAY.format(to), "M" to ref.currencies.firstOrNull()?.id)
            )
        )
    }

    /** GET /mobile/Partner/GetHoldSummAffiliate?MerchantId=: the commission of the current month, held until it ends. */
    fun holdSum(call: Call): MockResponse {
        val a = server.authorised(call)
        val merchant = call.queryInt("MerchantId") ?: throw ApiFailure.validation("MERCHANT_ID", "MerchantId is missing")
        val month = YearMonth.now()
        val hold = inPeriod(a, month.atDay(1), LocalDate.now()).filter { it.merchantId == merchant }.sumOf { it.commission }
        return Wire.ok(linkedMapOf("merchantId" to merchant, "affiliateId" to a.id, "commissionSummHold" to round(hold)))
    }

    /** POST /mobile/Payments/PaymentsHistory {"merchantId","startPeriod","endPeriod"}: {"P": [months], "S": [statuses]}. */
    fun paymentsHistory(call: Call): MockResponse {
        val a = server.authorised(call)
        val merchant = call.int("merchantId") ?: throw ApiFailure.validation("MERCHANT_ID", "merchantId is missing")
        val c = ref.currency(merchant) ?: throw ApiFailure.validation("MERCHANT_ID", "No such currency")
        val (from, to) = period(call)
        val current = YearMonth.now()
        val months = generateSequence(YearMonth.from(from)) { it.plusMonths(1) }.takeWhile { !it.isAfter(YearMonth.from(to)) }.toList()
        val payments = mutableListOf<Map<String, Any?>>()
        val statuses = mutableListOf<Map<String, Any?>>()
        var balance = 0.0
        for (m in months) {
            val r = inPeriod(a, m.atDay(1), m.atEndOfMonth()).filter { it.merchantId == merchant }
            val commission = r.sumOf { it.commission }
            val paid = synchronized(state) { a.paidOut.filter { it.merchantId == merchant && YearMonth.from(it.date) == m.plusMonths(1) } }
            val paidSum = paid.sumOf { it.amount }
            val held = if (m == current) commission else 0.0
            balance += commission - paidSum
            if (r.isEmpty() && paid.isEmpty()) continue
            payments += linkedMapOf(
                "P" to m.toString(), "IN" to round(r.sumOf { it.companyProfit }), "AS" to round(commission - held),
                "C" to round(commission), "PD" to round(paidSum), "B" to round(r.sumOf { it.bonuses }), "T" to 0.0,
                "DP" to paid.maxOfOrNull { it.date }?.let(DAY::format), "M" to c.code, "CSH" to round(held)
            )
            statuses += linkedMapOf(
                "P" to m.toString(), "SR" to round(commission), "B" to round(balance), "S" to round(paidSum),
                "ST" to if (m == current) 0 else if (paidSum > 0) 1 else 2, "M" to c.code
            )
        }
        return Wire.ok(linkedMapOf("P" to payments, "S" to statuses))
    }

    // ---- generated reports ------------------------------------------------------------------------

    /**
     * POST mobile/BraroFen/GenerateFullReport {"startPeriod","endPeriod","merchantId","siteId","promoId"}: {"E","H","S"}
     * (S: 0 in progress, 1 ready, 2 error). The report (FullReport {"id"}) is {"D": {"FR": [site rows], "ITOGO": total}, "T"}.
     */
    fun generateFull(call: Call): MockResponse {
        val a = server.authorised(call)
        val (from, to) = period(call)
        val merchant = merchant(call, "merchantId")
        val siteId = call.int("siteId")
        val promo = call.str("promoId")?.takeIf { it.isNotBlank() }
        val records = inPeriod(a, from, to).filter {
            it.merchantId == merchant && (siteId == null || it.siteId == siteId) && (promo == null || it.promoCode == promo)
        }
        val rows = records.groupBy { it.siteId }.map { (site, r) -> siteRow(site, siteName(a, site), r) }
        val payload = linkedMapOf("D" to linkedMapOf("FR" to rows, "ITOGO" to siteRow(0, "", records)), "T" to rows.size)
        return generated(a, "full", call, payload)
    }

    /**
     * POST /mobile/BraroFen/GeneratePelbeMex {"startPeriod","endPeriod","merchantId","playerId","campaignId" (the company),
     * "promoId","country","withoutDeps","onlyNew","siteId","subId"}: {"S","H","E"}. The report (PelbeMex {"id"})
     * is {"T", "D": {"PR": [player rows], "ITOGO": total}}.
     */
    fun generatePlayers(call: Call): MockResponse {
        val a = server.authorised(call)
        val (from, to) = period(call)
        val merchant = merchant(call, "merchantId")
        val playerId = call.int("playerId")
        val promo = call.str("promoId")?.takeIf { it.isNotBlank() }
        val country = call.str("country")?.takeIf { it.isNotBlank() }
        val siteId = call.int("siteId")
        val subId = call.str("subId")?.takeIf { it.isNotBlank() }
        val withoutDeps = call.bool("withoutDeps") ?: false
        val onlyNew = (call.int("onlyNew") ?: 0) != 0
        val campaign = call.int("campaignId")
        val all = synchronized(state) { a.records.toList() }
        val firstSeen = all.groupBy { it.playerId }.mapValues { (_, r) -> r.minOf { it.date } }
        val records = inPeriod(a, from, to).filter {
            it.merchantId == merchant && (playerId == null || it.playerId == playerId) && (promo == null || it.promoCode == promo) &&
                (country == null || it.countryCode.equals(country, true)) && (siteId == null || it.siteId == siteId) &&
                (subId == null || it.subId == subId) && (!onlyNew || !firstSeen.getValue(it.playerId).isBefore(from)) &&
                (campaign == null || ref.currency(it.merchantId)?.companyId == campaign)
        }
        val players = records.groupBy { it.playerId }.filter { (_, r) -> withoutDeps || r.sumOf { it.depositsAmount } > 0 }
        val rows = players.map { (player, r) -> playerRow(a, player, firstSeen.getValue(player), r) }
        val payload = linkedMapOf("T" to rows.size, "D" to linkedMapOf("PR" to rows, "ITOGO" to playerRow(a, 0, null, players.values.flatten())))
        return generated(a, "players", call, payload)
    }

    /**
     * POST /mobile/BraroFen/GeneratePromoReport {"startPeriod","endPeriod","merchantId" (or "currencyId"),"siteId",
     * "promoId","mediaTypeId","subId"}: {"S","H","E"}. The report (PromoReport {"id" or "hash"}) is
     * {"T": rows, "D": {"PR": [rows], "ITOGO": total}}, one row per promo code with the full report's row keys plus
     * "PC" (the code), "MDI" (its id), "SUI" (sub-id), "MT" (media type name), "RCR" and "RDR" (ratios).
     */
    fun generatePromo(call: Call): MockResponse {
        val a = server.authorised(call)
        val (from, to) = period(call)
        val merchant = merchant(call, "merchantId", "currencyId")
        val siteId = call.intOf("siteId", "partnerSiteId")
        val promo = call.str("promoId")?.takeIf { it.isNotBlank() }
        val mediaType = call.int("mediaTypeId")
        val subId = call.str("subId")?.takeIf { it.isNotBlank() }
        val records = inPeriod(a, from, to).filter {
            it.merchantId == merchant && it.promoCode.isNotEmpty() && (siteId == null || it.siteId == siteId) &&
                (promo == null || it.promoCode == promo) && (mediaType == null || it.mediaTypeId == mediaType) && (subId == null || it.subId == subId)
        }
        val rows = records.groupBy { it.promoCode }.map { (code, r) -> promoRow(a, code, r) }
        val payload = linkedMapOf("T" to rows.size, "D" to linkedMapOf("PR" to rows, "ITOGO" to promoRow(a, "", records)))
        return generated(a, "promo", call, payload)
    }

    /**
     * POST /mobile/BraroFen/GenerateSubPartnerReport {"currencyId","partnerSiteId","startPeriod","endPeriod","registrationDate"}:
     * {"statusCode","hash","error"}. The report (SubPartnerReport {"hash"}) is {"report": {"subPartnerReport": [...], "total": {...}}}.
     */
    fun generateSubPartners(call: Call): MockResponse {
        val a = server.authorised(call)
        val (from, to) = period(call)
        val merchant = merchant(call, "currencyId", "merchantId")
        val siteId = call.intOf("partnerSiteId", "siteId")
        val records = inPeriod(a, from, to).filter { it.merchantId == merchant && it.subPartnerId != 0 && (siteId == null || it.siteId == siteId) }
        // A registration date keeps the sub-partners whose first statistics day is on or after it.
        val registeredFrom = call.str("registrationDate")?.let(::parseDate)
        val registered = synchronized(state) { a.records.filter { it.subPartnerId != 0 }.groupBy { it.subPartnerId }.mapValues { (_, r) -> r.minOf { it.date } } }
        val shown = records.filter { registeredFrom == null || !registered.getValue(it.subPartnerId).isBefore(registeredFrom) }
        val rows = shown.groupBy { it.subPartnerId to it.siteId }.map { (key, r) -> subPartnerRow(a, key.first, key.second, r, registered.getValue(key.first)) }
        val payload = linkedMapOf("report" to linkedMapOf("subPartnerReport" to rows, "total" to subPartnerRow(a, 0, 0, shown, from)))
        val hash = store(a, "subpartners", payload)
        val ready = ready(call)
        return Wire.ok(linkedMapOf("statusCode" to if (ready) 1 else 0, "hash" to hash, "error" to ""))
    }

    /**
     * POST /mobile/BraroFen/SummaryReport {"startPeriod","endPeriod","merchantId","siteId","promoId"}: {"S","D","E"},
     * answered "in progress" (S 0, no D) until ready (S 1) with the period's statistics in D.
     */
    fun summary(call: Call): MockResponse {
        val a = server.authorised(call)
        val (from, to) = period(call)
        val merchant = merchant(call, "merchantId")
        val siteId = call.int("siteId")
        val promo = call.str("promoId")?.takeIf { it.isNotBlank() }
        if (!ready(call)) return Wire.ok(linkedMapOf("S" to 0, "D" to null, "E" to null))
        val r = inPeriod(a, from, to).filter {
            it.merchantId == merchant && (siteId == null || it.siteId == siteId) && (promo == null || it.promoCode == promo)
        }
        val row = siteRow(0, "", r)
        val clicks = r.sumOf { it.clicks }
        val registrations = r.sumOf { it.registrations }
        val withDeposit = row["HD"] as Int
        val data = row.filterKeys { it != "SI" && it != "NS" && it != "UAI" } + linkedMapOf(
            "RCR" to round(if (clicks == 0) 0.0 else registrations * 100.0 / clicks),
            "RDR" to round(if (registrations == 0) 0.0 else withDeposit * 100.0 / registrations),
            "RC" to round(r.sumOf { it.commission } * 0.05)
        )
        return Wire.ok(linkedMapOf("S" to 1, "D" to data, "E" to null))
    }

    /** POST .../FullReport, PelbeMex, PromoReport, SubPartnerReport {"id" or "hash"}: the stored report. */
    fun fetch(call: Call, kind: String): MockResponse {
        val a = server.authorised(call)
        val hash = call.strOf("id", "hash") ?: throw ApiFailure.validation("ERROR", "The report id is missing")
        val report = synchronized(state) { state.reports[hash] }
        if (report == null || report.accountId != a.id || report.kind != kind) throw ApiFailure.notFound("No report $hash")
        return Wire.ok(report.payload)
    }

    private fun generated(a: Account, kind: String, call: Call, payload: Any): MockResponse {
        val hash = store(a, kind, payload)
        return Wire.ok(linkedMapOf("S" to if (ready(call)) 1 else 0, "H" to hash, "E" to null))
    }

    private fun store(a: Account, kind: String, payload: Any): String {
        val hash = UUID.randomUUID().toString()
        synchronized(state) { state.reports[hash] = GeneratedReport(a.id, kind, payload) }
        return hash
    }

    private fun ready(call: Call): Boolean = synchronized(polls) {
        val key = call.path + call.bodyText
        val seen = polls[key] ?: 0
        polls[key] = seen + 1
        seen >= generationPolls
    }

    // ---- rows -------------------------------------------------------------------------------------

    private fun siteRow(siteId: Int, siteName: String, r: List<StatRecord>): Map<String, Any?> {
        val clicks = r.sumOf { it.clicks }
        val views = r.sumOf { it.views }
        val players = r.filter { it.betsAmount > 0 }.map { it.playerId }.toSet().size
        val profit = r.sumOf { it.companyProfit }
        return linkedMapOf(
            "AWD" to r.filter { it.depositsCount > 0 }.map { it.playerId }.toSet().size,
            "AP" to players,
            "APBP" to round(if (players == 0) 0.0 else profit / players),
            "B" to round(r.sumOf { it.bonuses }),
            "C" to clicks,
            "IC" to round(r.sumOf { it.commission }),
            "CPA" to round(r.sumOf { it.cpa }),
            "CS" to round(r.sumOf { it.commissionRs }),
            "P" to round(profit),
            "SD" to round(r.sumOf { it.depositsAmount }),
            "DC" to r.sumOf { it.depositsCount },
            "DL" to r.sumOf { it.directLinks },
            "NDS" to round(r.filter { it.newDepositors > 0 }.sumOf { it.depositsAmount }),
            "NAD" to r.sumOf { it.newDepositors },
            "R" to r.sumOf { it.registrations },
            "HD" to r.filter { it.registrations > 0 && it.depositsCount > 0 }.sumOf { it.registrations },
            "SI" to siteId,
            "NS" to siteName,
            "UAI" to r.sumOf { it.installs },
            "CTR" to round(if (views == 0) 0.0 else clicks * 100.0 / views),
            "V" to views
        )
    }

    private fun promoRow(a: Account, code: String, r: List<StatRecord>): Map<String, Any?> {
        val first = r.firstOrNull()?.takeIf { code.isNotEmpty() }
        val clicks = r.sumOf { it.clicks }
        val registrations = r.sumOf { it.registrations }
        val row = siteRow(first?.siteId ?: 0, first?.let { siteName(a, it.siteId) }.orEmpty(), r)
        return row + linkedMapOf(
            "PC" to code, "MDI" to (synchronized(state) { a.promoCodes.firstOrNull { it.code == code }?.id } ?: 0),
            "SUI" to first?.subId.orEmpty(), "MT" to first?.let { f -> ref.mediaTypes.firstOrNull { it.id == f.mediaTypeId }?.name }.orEmpty(),
            "RCR" to round(if (clicks == 0) 0.0 else registrations * 100.0 / clicks),
            "RDR" to round(if (registrations == 0) 0.0 else (row["HD"] as Int) * 100.0 / registrations)
        )
    }

    private fun playerRow(a: Account, playerId: Int, registered: LocalDate?, r: List<StatRecord>): Map<String, Any?> {
        val first = r.firstOrNull()
        return linkedMapOf(
            "IDT" to r.maxOfOrNull { it.date }?.let(DAY::format), "RD" to registered?.let(DAY::format), "PI" to playerId,
            "MI" to (first?.merchantId ?: 0), "SI" to (if (playerId == 0) 0 else first?.siteId ?: 0), "SUI" to first?.subId.orEmpty(),
            "C" to (if (playerId == 0) "" else first?.countryCode.orEmpty()), "CS" to round(r.sumOf { it.commissionRs }),
            "CPA" to round(r.sumOf { it.cpa }), "BPCPA" to false, "I" to round(r.sumOf { it.betsAmount }),
            "SD" to round(r.sumOf { it.depositsAmount }), "B" to round(r.sumOf { it.bonuses }), "IC" to round(r.sumOf { it.commission }),
            "P" to round(r.sumOf { it.companyProfit }), "UAI" to r.sumOf { it.installs },
            "SN" to (if (playerId == 0) "" else first?.let { siteName(a, it.siteId) }.orEmpty()),
            "DEH" to registered?.plusDays(30)?.let(DAY::format), "CI" to if (playerId == 0) "" else "c$playerId"
        )
    }

    private fun subPartnerRow(a: Account, subPartnerId: Int, siteId: Int, r: List<StatRecord>, registeredOn: LocalDate): Map<String, Any?> = linkedMapOf(
        "partnerId" to subPartnerId, "siteId" to siteId, "siteName" to if (siteId == 0) "" else siteName(a, siteId),
        "partnerSiteId" to siteId, "subPartnerLevel" to if (subPartnerId == 0) 0 else 1, "comissionPercent" to if (subPartnerId == 0) 0 else 5,
        "views" to r.sumOf { it.views }, "clicks" to r.sumOf { it.clicks }, "directLinks" to r.sumOf { it.directLinks },
        "registrations" to r.sumOf { it.registrations }, "numberRegDeposites" to r.sumOf { it.newDepositors },
        "depositesSum" to round(r.sumOf { it.depositsAmount }), "profit" to round(r.sumOf { it.commissionRs }),
        "comissionCpa" to round(r.sumOf { it.cpa }), "referalComission" to round(r.sumOf { it.commission } * 0.05),
        "registrationDate" to if (subPartnerId == 0) "" else DAY.format(registeredOn)
    )

    // ---- helpers ----------------------------------------------------------------------------------

    private fun inPeriod(a: Account, from: LocalDate, to: LocalDate): List<StatRecord> =
        synchronized(state) { a.records.filter { !it.date.isBefore(from) && !it.date.isAfter(to) } }

    private fun siteName(a: Account, siteId: Int) = synchronized(state) { a.sites.firstOrNull { it.id == siteId }?.url.orEmpty() }

    private fun merchant(call: Call, vararg keys: String): Int {
        val id = call.intOf(*keys) ?: throw ApiFailure.validation("MERCHANT_ID", "Choose a currency")
        if (ref.currency(id) == null) throw ApiFailure.validation("MERCHANT_ID", "No such currency")
        return id
    }

    private fun period(call: Call): Pair<LocalDate, LocalDate> {
        val from = call.strOf("startPeriod", "start")?.let(::parseDate) ?: throw ApiFailure.validation("ERROR", "startPeriod is missing or not a date")
        val to = call.strOf("endPeriod", "end")?.let(::parseDate) ?: throw ApiFailure.validation("ERROR", "endPeriod is missing or not a date")
        if (to.isBefore(from)) throw ApiFailure.validation("ERROR", "The period ends before it starts")
        return from to to
    }

    companion object {
        val DAY: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        /** yyyy-MM-dd (optionally followed by a time), dd.MM.yyyy, or epoch milliseconds. */
        fun parseDate(text: String): LocalDate? {
            val t = text.trim()
            Regex("^(\\d{4})-(\\d{2})-(\\d{2})").find(t)?.let { m ->
                return runCatching { LocalDate.of(m.groupValues[1].toInt(), m.groupValues[2].toInt(), m.groupValues[3].toInt()) }.getOrNull()
            }
            Regex("^(\\d{2})\\.(\\d{2})\\.(\\d{4})").find(t)?.let { m ->
                return runCatching { LocalDate.of(m.groupValues[3].toInt(), m.groupValues[2].toInt(), m.groupValues[1].toInt()) }.getOrNull()
            }
            return t.toLongOrNull()?.let { java.time.Instant.ofEpochMilli(it).atZone(java.time.ZoneId.systemDefault()).toLocalDate() }
        }

        fun round(v: Double): Double = Math.round(v * 100.0) / 100.0
    }
}
