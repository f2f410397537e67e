// Stand-in for the partner's API server: the partner's sites, affiliate links, promo codes and
// promo materials (banners and their embed code). Lists change after add and hide calls.
package partnerapi

import okhttp3.mockwebserver.MockResponse

class MarketingHandlers(private val server: PartnerApiServer) {
    private val state get() = server.state
    private val ref get() = server.state.reference

    /** Most promo codes one site may hold per merchant. */
    var promoCodeLimit = 5

    // ---- sites ------------------------------------------------------------------------------------

    /** GET /mobile/Partner/GetPartnerSites?Hidden=: {"L": [{"I" id, "S" url, "CI" category, "LI" language, "V" visible}]}. */
    fun sites(call: Call): MockResponse {
        val a = server.authorised(call)
        val hidden = call.queryBool("Hidden") ?: false
        val list = synchronized(state) { a.sites.filter { it.hidden == hidden }.map { siteJson(a, it) } }
        return Wire.ok(linkedMapOf("L" to list))
    }

    /** POST /mobile/Partner/AddSite {"siteUrl", "type" (category id), "websiteLanguage"}: {"I", "S"} of the new site. */
    fun addSite(call: Call): MockResponse {
        val a = server.authorised(call)
        val url = call.strOf("siteUrl", "url", "site")?.trim().orEmpty()
        val category = call.intOf("type", "categoryId", "category")
        val language = call.intOf("websiteLanguage", "languageId", "language")
        val errors = linkedMapOf<String, String>()
        if (!Regex("^(https?://)?([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}(/\\S*)?$").matches(url)) errors["SITE_URL"] = "Enter a valid site address"
        else if (synchronized(state) { a.sites.any { it.url.equals(url, true) } }) errors["SITE_URL"] = "This site is already added"
        if (category == null || ref.siteCategories.none { it.id == category }) errors["CATEGORY_ID"] = "Choose a category"
        if (language == null || ref.languages.none { it.id == language }) errors["LANGUAGE_ID"] = "Choose a language"
        if (errors.isNotEmpty()) throw ApiFailure(400, ErrorCode.VALIDATION, errors.values.first(), errors)
        val site = Site(state.nextId(), url, category!!, language!!)
        synchronized(state) { a.sites += site }
        return Wire.ok(linkedMapOf("I" to site.id, "S" to site.url))
    }

    /** POST /mobile/Partner/HidePartnerSite {"siteId", "hide"}: hides or shows one site. */
    fun hideSites(call: Call): MockResponse {
        val a = server.authorised(call)
        val id = call.intOf("siteId", "id") ?: throw ApiFailure.validation("SITE_ID", "siteId is missing")
        val hide = call.bool("hide") ?: call.bool("visibility") ?: call.bool("hidden") ?: true
        val site = synchronized(state) { a.sites.firstOrNull { it.id == id } } ?: throw ApiFailure.validation("SITE_ID", "No such site")
        synchronized(state) { site.hidden = hide }
        return Wire.ok(if (hide) "Site hidden" else "Site shown")
    }

    private fun siteJson(a: Account, s: Site) = linkedMapOf("I" to s.id, "PI" to a.id, "S" to s.url, "CI" to s.categoryId, "LI" to s.languageId, "V" to !s.hidden)

    // ---- affiliate links --------------------------------------------------------------------------

    /** GET /mobile/Partner/ShowPartnerLinks?Hidden=: {"L": [{"I","S","STI","SI","P","L","M","V"}]}. */
    fun links(call: Call): MockResponse {
        val a = server.authorised(call)
        val hidden = call.queryBool("Hidden") ?: false
        val list = synchronized(state) {
            a.links.filter { it.hidden == hidden }.map { l ->
                linkedMapOf(
                    "I" to l.id, "S" to siteName(a, l.siteId), "STI" to l.siteId, "SI" to l.subId, "P" to l.page,
                    "L" to linkUrl(l), "M" to ref.currency(l.merchantId)?.code, "V" to !l.hidden
                )
            }
        }
        return Wire.ok(linkedMapOf("L" to list))
    }

    /** POST /mobile/Partner/GetPartnerLink {"siteId","merchantId","campaignId","subId","page"}: creates the link. */
    fun createLink(call: Call): MockResponse {
        val a = server.authorised(call)
        val siteId = call.int("siteId")
        val merchantId = call.int("merchantId")
        val campaignId = call.int("campaignId") ?: 0
        val subId = call.str("subId")?.takeIf { it.isNotBlank() }
        val page = call.str("page")?.takeIf { it.isNotBlank() }
        val errors = linkedMapOf<String, String>()
        if (siteId == null || synchronized(state) { a.sites.none { it.id == siteId && !it.hidden } }) errors["SITE_ID"] = "Choose a site"
        val currency = merchantId?.let { ref.currency(it) }
        if (currency == null) errors["MERCHANT_ID"] = "Choose a currency"
        if (subId != null && !Regex("^[A-Za-z0-9_-]{1,50}$").matches(subId)) errors["SUB_ID"] = "Sub ID may hold letters, digits, _ and -"
        if (page != null && !Regex("^(https?://)?[^\\s]+$").matches(page)) errors["TARGET_PAGE"] = "Enter a valid page address"
        if (errors.isNotEmpty()) throw ApiFailure(400, ErrorCode.VALIDATION, errors.values.first(), errors)
        val link = synchronized(state) {
            a.links.firstOrNull { it.siteId == siteId && it.merchantId == merchantId && it.campaignId == campaignId && it.subId == subId && it.page == page }
                ?.also { it.hidden = false }
                ?: PartnerLink(state.nextId(), siteId!!, merchantId!!, campaignId, subId, page, "d_${a.refId}_${state.nextId()}").also { a.links += it }
        }
        return Wire.ok(
            linkedMapOf(
                "directLink" to linkedMapOf(
                    "id" to link.id, "siteId" to link.siteId, "merchantId" to link.merchantId, "campaignId" to link.campaignId,
                    "subId" to link.subId, "page" to link.page, "link" to linkUrl(link), "token" to link.token,
                    "isPhpKod" to false, "siteName" to siteName(a, link.siteId), "merchantName" to currency!!.company
                )
            )
        )
    }

    /** POST /mobile/Partner/HidePartnerLinks {"id", "hide"}. */
    fun hideLink(call: Call): MockResponse {
        val a = server.authorised(call)
        val id = call.int("id") ?: throw ApiFailure.validation("ERROR", "id is missing")
        val hide = call.bool("hide") ?: true
        val link = synchronized(state) { a.links.firstOrNull { it.id == id } } ?: throw ApiFailure.validation("ERROR", "No such link")
        synchronized(state) { link.hidden = hide }
        return Wire.ok(if (hide) "Link hidden" else "Link shown")
    }

    private fun siteName(a: Account, siteId: Int) = a.sites.firstOrNull { it.id == siteId }?.url.orEmpty()

    private fun linkUrl(l: PartnerLink): String {
        val domain = ref.currency(l.merchantId)?.domain ?: "partner.example"
        val target = l.page?.let { "&page=" + java.net.URLEncoder.encode(it, "UTF-8") }.orEmpty()
        val sub = l.subId?.let { "&subid=$it" }.orEmpty()
        return "https://$domain/L?tag=${l.token}&site=${l.siteId}&ad=${l.campaignId}$sub$target"
    }

    // ---- promo codes ------------------------------------------------------------------------------

    /** GET /mobile/Partner/ShowPartnerPromoCodes: {"L": [{"I","AAI","AI","PI","PC","SI","S","MI","MCI","M","BT"}]}. */
    fun promoCodes(call: Call): MockResponse {
        val a = server.authorised(call)
        val list = synchronized(state) {
            a.promoCodes.map { p ->
                linkedMapOf(
                    "I" to p.id, "AAI" to a.refId, "AI" to a.id, "PI" to p.id, "PC" to p.code, "SI" to p.siteId,
                    "S" to siteName(a, p.siteId), "MI" to p.merchantId, "MCI" to p.campaignId,
                    "M" to ref.currency(p.merchantId)?.code, "BT" to p.btag
                )
            }
        }
        return Wire.ok(linkedMapOf("L" to list))
    }

    /** POST /mobile/Partner/AddPartnerPromoCode {"siteId","merchantId","campaignId"}: a new code (PromoInfo). */
    fun addPromoCode(call: Call): MockResponse {
        val a = server.authorised(call)
        val siteId = call.int("siteId")
        val merchantId = call.int("merchantId")
        val campaignId = call.int("campaignId") ?: 0
        val errors = linkedMapOf<String, String>()
        val site = synchronized(state) { a.sites.firstOrNull { it.id == siteId && !it.hidden } }
        if (site == null) errors["SITE_ID"] = "Choose a site"
        val currency = merchantId?.let { ref.currency(it) }
        if (currency == null) errors["MERCHANT_ID"] = "Choose a currency"
        if (errors.isNotEmpty()) throw ApiFailure(400, ErrorCode.VALIDATION, errors.values.first(), errors)
        val promo = synchronized(state) {
            val count = a.promoCodes.count { it.siteId == siteId && it.merchantId == merchantId }
            if (count >= promoCodeLimit) throw ApiFailure(400, ErrorCode.VALIDATION, "Promo code limit reached", mapOf("ERROR" to "Promo code limit reached"))
            val id = state.nextId()
            PromoCode(id, "${a.login.take(6).uppercase()}${currency!!.code}$id", siteId!!, merchantId!!, campaignId, "b_${a.refId}_${site!!.id}_$id")
                .also { a.promoCodes += it }
        }
        val count = synchronized(state) { a.promoCodes.count { it.siteId == siteId && it.merchantId == merchantId } }
        return Wire.ok(
            linkedMapOf(
                "I" to promo.id, "LK" to "https://${currency!!.domain}/?promo=${promo.code}", "SI" to promo.siteId,
                "S" to site!!.url, "MI" to promo.merchantId, "M" to currency.code, "CI" to currency.companyId,
                "PC" to promo.code, "BT" to promo.btag, "CP" to count, "L" to promoCodeLimit
            )
        )
    }

    // ---- promo materials --------------------------------------------------------------------------

    class Banner(
        val id: Int, val name: String, val currency: Currency, val mediaType: MediaType, val language: Language,
        val width: Int, val height: Int
    ) {
        /** Every other banner is a PNG, the rest SVG, so both image decoders get used. */
        val format: String get() = if (id % 2 == 0) "png" else "svg"
    }

    /** The banner catalogue, computed from the reference lists (every currency x media type x language x size). */
    fun catalogue(): List<Banner> {
        val sizes = listOf(300 to 250, 728 to 90, 320 to 50)
        var id = 1000
        return ref.currencies.flatMap { c ->
            ref.mediaTypes.flatMap { m ->
                ref.languages.flatMap { l -> sizes.map { (w, h) -> Banner(id++, "${m.name} ${w}x$h ${l.nameISO.uppercase()} ${c.code}", c, m, l, w, h) } }
            }
        }
    }

    /**
     * POST /mobile/Partner/GetAffiliateMedia?$countonpage=&$pagenum= with the filter body
     * {"mediaTypeId","merchantId","campaignId","languagesId","name","height","width"}: {"M": [banners], "T": total}.
     * A language with no banners answers a LANGUAGES_ID validation error.
     */
    fun media(call: Call): MockResponse {
        server.authorised(call)
        val perPage = call.queryInt("\$countonpage")?.takeIf { it > 0 } ?: 20
        val page = call.queryInt("\$pagenum")?.coerceAtLeast(0) ?: 0
        val merchantId = call.int("merchantId") ?: throw ApiFailure.validation("MERCHANT_ID", "Choose a currency")
        val mediaTypeId = call.int("mediaTypeId")
        val languageId = call.int("languagesId")
        val name = call.str("name")?.takeIf { it.isNotBlank() }
        val width = call.int("width")
        val height = call.int("height")
        val matching = catalogue().filter { b ->
            b.currency.id == merchantId &&
                (mediaTypeId == null || b.mediaType.id == mediaTypeId) &&
                (languageId == null || b.language.id == languageId) &&
                (name == null || b.name.contains(name, ignoreCase = true)) &&
                (width == null || b.width == width) && (height == null || b.height == height)
        }
        if (matching.isEmpty() && languageId != null) {
            throw ApiFailure(400, ErrorCode.VALIDATION, "No banners in this language", mapOf("LANGUAGES_ID" to "No banners in this language"))
        }
        // Pages are counted from 1; 0 is taken as the first page too.
        val from = ((page.coerceAtLeast(1) - 1) * perPage).coerceAtMost(matching.size)
        val list = matching.subList(from, (from + perPage).coerceAtMost(matching.size)).map { b ->
            linkedMapOf(
                "I" to b.id, "N" to b.name, "CI" to b.currency.companyId, "AAI" to 0, "MTI" to b.mediaType.id,
                "LI" to b.language.id, "LN" to b.language.name, "MI" to b.currency.id, "MN" to b.currency.code,
                "W" to b.width, "H" to b.height, "FN" to "${server.baseUrl}media/${b.id}.${b.format}", "S" to true,
                "D" to "2024-01-01T00:00:00", "IA" to false, "IF" to null, "T" to b.mediaType.name, "FNFD" to "banner_${b.id}.${b.format}"
            )
        }
        return Wire.ok(linkedMapOf("M" to list, "T" to matching.size))
    }

    /** POST /mobile/Partner/GenerateCode {"siteId","mediaId"}: {"C": {"DL" link, "IF" iframe, "S" script}}. */
    fun mediaCode(call: Call): MockResponse {
        val a = server.authorised(call)
        val siteId = call.int("siteId")
        val site = synchronized(state) { a.sites.firstOrNull { it.id == siteId && !it.hidden } } ?: throw ApiFailure.validation("SITE_ID", "Choose a site")
        val banner = call.int("mediaId")?.let { id -> catalogue().firstOrNull { it.id == id } } ?: throw ApiFailure.validation("ERROR", "No such banner")
        val link = "https://${banner.currency.domain}/L?tag=b_${a.refId}_${site.id}_${banner.id}&site=${site.id}&ad=${banner.id}"
        val image = "${server.baseUrl}media/${banner.id}.${banner.format}"
        return Wire.ok(
            linkedMapOf(
                "C" to linkedMapOf(
                    "DL" to link,
                    "IF" to """<iframe src="$link" width="${banner.width}" height="${banner.height}" frameborder="0" scrolling="no"></iframe>""",
                    "S" to """<a href="$link"><img src="$image" width="${banner.width}" height="${banner.height}"/></a>"""
                )
            )
        )
    }

    /** GET /media/{id}.svg or /media/{id}.png: the banner image, drawn here as a plain placeholder. */
    fun mediaImage(call: Call): MockResponse {
        val id = call.path.removePrefix("/media/").substringBefore('.').toIntOrNull()
        val b = catalogue().firstOrNull { it.id == id } ?: throw ApiFailure.notFound("No banner ${call.path}")
        if (call.path.endsWith(".png")) {
            return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png(b)))
        }
        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="${b.width}" height="${b.height}" viewBox="0 0 ${b.width} ${b.height}">""" +
            """<rect width="100%" height="100%" fill="#1d4e89"/><text x="50%" y="55%" font-size="14" text-anchor="middle" fill="#ffffff">${b.name}</text></svg>"""
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/svg+xml").setBody(svg)
    }

    /** A solid-colour PNG of the banner's size, encoded with the JDK's image writer. */
    private fun png(b: Banner): ByteArray {
        val image = java.awt.image.BufferedImage(b.width, b.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val colour = 0x1d4e89 + (b.id % 7) * 0x101010
        for (x in 0 until b.width) for (y in 0 until b.height) image.setRGB(x, y, if (y < 4 || y >= b.height - 4) 0xffffff else colour)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }
}
