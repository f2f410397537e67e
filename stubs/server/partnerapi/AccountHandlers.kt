// Stand-in for the partner's API server: profile, push token, translations, reference data and flag
// images, registration, support (FAQ, feedback).
package partnerapi

import okhttp3.mockwebserver.MockResponse

class AccountHandlers(private val server: PartnerApiServer) {
    private val state get() = server.state
    private val ref get() = server.state.reference

    // ---- profile and push token -------------------------------------------------------------------

    /** GET /mobile/PartnerAccount/EditAccount: the signed-in partner's profile (the app's UserResponse). */
    fun profile(call: Call): MockResponse {
        val a = server.authorised(call)
        val payment = ref.paymentSystems.firstOrNull { it.id == a.paymentSystemId }
        return Wire.ok(
            linkedMapOf(
                "id" to a.id,
                "countryId" to a.countryId,
                "name" to a.login,
                "firstName" to a.firstName,
                "lastName" to a.lastName,
                "phoneNumber" to a.phoneNumber,
                "languageId" to a.languageId,
                "email" to a.email,
                "canDomainChangeNotification" to a.canDomainChangeNotification,
                "canShowCheckboxDomainChangeNotification" to a.canShowCheckboxDomainChangeNotification,
                "emailConfirmed" to a.emailConfirmed,
                "messenger" to linkedMapOf("credentials" to a.messengerCredentials, "id" to a.messengerId),
                "paymentSystem" to payment?.let { p ->
                    linkedMapOf(
                        "id" to p.id,
                        "name" to p.name,
                        "fields" to p.fields.map { f ->
                            linkedMapOf("value" to a.paymentValues[f.id].orEmpty(), "englishName" to f.englishName, "id" to f.id, "name" to f.name)
                        }
                    )
                }
            )
        )
    }

    /** POST /mobile/Push/UpdateDeviceTokenPushNotification: stores {deviceNumber, deviceToken, os, vendor}. */
    fun pushToken(call: Call): MockResponse {
        val a = server.authorised(call)
        val token = call.str("deviceToken")?.takeIf { it.isNotBlank() }
            ?: throw ApiFailure.validation("ERROR", "deviceToken is empty")
        val registration = DeviceRegistration(call.str("deviceNumber"), token, call.str("os"), call.int("vendor"))
        synchronized(state) { a.device = registration }
        server.lastPushRegistration = registration
        return Wire.ok(true)
    }

    // ---- translations -----------------------------------------------------------------------------

    /**
     * GET translate/v1/mobile/GetTranslationsOfKeys?repoId&keyPackId&lng&lastUpd: the strings of the
     * language changed after lastUpd (ms). Payload: {"language", "lastUpdate", "translations": [{"key", "value"}]}.
     */
    fun translations(call: Call): MockResponse {
        val lng = call.query("lng")?.takeIf { it.isNotBlank() } ?: throw ApiFailure.validation("LANGUAGE_ID", "lng is missing")
        if (call.queryInt("repoId") == null) throw ApiFailure.validation("ERROR", "repoId is missing")
        val since = call.queryLong("lastUpd") ?: 0L
        val entries = synchronized(state) {
            val table = state.translations[lng]
                ?: state.translations.entries.firstOrNull { it.key.substringBefore('_').equals(lng.substringBefore('_'), true) }?.value
                ?: linkedMapOf()
            table.entries.filter { it.value.second > since }.map { Triple(it.key, it.value.first, it.value.second) }
        }
        return Wire.ok(
            linkedMapOf(
                "language" to lng,
                "lastUpdate" to (entries.maxOfOrNull { it.third } ?: since),
                "translations" to entries.map { linkedMapOf("key" to it.first, "value" to it.second) }
            )
        )
    }

    // ---- reference data ---------------------------------------------------------------------------

    /** GET /mobile/Data/GetCountryFlags (no Authorization): [{"countryId", "path" (URL of an SVG flag)}]. */
    fun countryFlags(call: Call): MockResponse =
        Wire.ok(ref.countries.map { linkedMapOf("countryId" to it.id, "path" to "${server.baseUrl}flags/country/${it.id}.svg") })

    /** GET /mobile/Data/GetLanguageFlags (no Authorization): [{"languageId", "path"}]. */
    fun languageFlags(call: Call): MockResponse =
        Wire.ok(ref.languages.map { linkedMapOf("languageId" to it.id, "path" to "${server.baseUrl}flags/language/${it.id}.svg") })

    /**
     * GET /mobile/Data/GetGeneralListings (no Authorization): the lists the registration form and pickers offer:
     * {"languages": [{"id","name","russianName","nameISO","nativeName","locale","localeId"}],
     *  "countries": [{"id","englishName","name","countryCode","codeISO","prefix" (digits, no plus)}],
     *  "siteCategories", "referralSource", "registrationSourcesPartners", "registrationSourcesBookmaker": [{"id","value"}],
     *  "paymentMethods": [{"id","name","entries": [{"id","name","value","enabled","description","code"}]}],
     *  "messengers": [{"id","name","pattern","placeholder"}]}
     */
    fun generalListings(call: Call): MockResponse = Wire.ok(
        linkedMapOf(
            "languages" to ref.languages.map {
                linkedMapOf(
                    "id" to it.id, "name" to it.name, "russianName" to it.russianName, "nameISO" to it.nameISO,
                    "nativeName" to it.nativeName, "locale" to it.locale, "localeId" to it.localeId
                )
            },
            "countries" to ref.countries.map {
                linkedMapOf(
                    "id" to it.id, "englishName" to it.englishName, "name" to it.name,
                    "countryCode" to it.countryCode, "codeISO" to it.codeISO, "prefix" to it.prefix.removePrefix("+")
                )
            },
            "siteCategories" to ref.siteCategories.map(::item),
            "referralSource" to ref.referralSources.map(::item),
            "paymentMethods" to ref.currencies.map { c ->
                linkedMapOf(
                    "id" to c.id,
                    "name" to c.code,
                    "entries" to ref.paymentSystems.filter { it.currencyId == c.id }.map { p ->
                        linkedMapOf(
                            "id" to p.id, "name" to p.name, "value" to c.code, "enabled" to p.enabled,
                            "description" to p.fields.joinToString { it.englishName }, "code" to c.code
                        )
                    }
                )
            },
            "registrationSourcesPartners" to ref.registrationSourcesPartners.map(::item),
            "registrationSourcesBookmaker" to ref.registrationSourcesBookmaker.map(::item),
            "messengers" to ref.messengers.map {
                linkedMapOf("id" to it.id, "name" to it.name, "pattern" to it.pattern, "placeholder" to it.placeholder)
            }
        )
    )

    /**
     * GET /mobile/Data/GetPartnersListings?Culture=: the signed-in partner's listings:
     * {"culture", "companies": [{"companyId","company","currencyId","mediaId","currencySymbol","domain","directLink"}],
     *  "currencies": [{"currencyId","currency"}], "countries": [{"id" (country code),"value"}],
     *  "languages": [{"languageId","language"}], "sites": [{"id","name","url"}] (the partner's visible sites),
     *  "mediaTypes": [{"id","name"}], "siteCategories": [{"id","value"}]}
     */
    fun partnersListings(call: Call): MockResponse {
        val a = server.authorised(call)
        val culture = call.query("Culture").orEmpty()
        val english = culture.isEmpty() || culture.startsWith("en", ignoreCase = true)
        val sites = synchronized(state) { a.sites.filter { !it.hidden }.map { s -> linkedMapOf("id" to s.id, "name" to s.url, "url" to s.url) } }
        return Wire.ok(
            linkedMapOf(
                "culture" to culture,
                "companies" to ref.currencies.map {
                    linkedMapOf(
                        "companyId" to it.companyId, "company" to it.company, "currencyId" to it.id, "mediaId" to it.mediaId,
                        "currencySymbol" to it.symbol, "domain" to it.domain, "directLink" to it.directLink
                    )
                },
                "currencies" to ref.currencies.map { linkedMapOf("currencyId" to it.id, "currency" to it.code) },
                "countries" to ref.countries.map { linkedMapOf("id" to it.countryCode, "value" to if (english) it.englishName else it.name) },
                "languages" to ref.languages.map { linkedMapOf("languageId" to it.id, "language" to if (english) it.name else it.nativeName) },
                "sites" to sites,
                "mediaTypes" to ref.mediaTypes.map { linkedMapOf("id" to it.id, "name" to it.name) },
                "siteCategories" to ref.siteCategories.map(::item)
            )
        )
    }

    /** GET /flags/country/{id}.svg and /flags/language/{id}.svg: a flag drawn from the held code. */
    fun flagImage(call: Call): MockResponse {
        val parts = call.path.removePrefix("/flags/").split('/')
        val id = parts.getOrNull(1)?.substringBefore('.')?.toIntOrNull()
        val code = when (parts.firstOrNull()) {
            "country" -> id?.let { ref.country(it)?.countryCode }
            "language" -> id?.let { i -> ref.languages.firstOrNull { it.id == i }?.nameISO?.uppercase() }
            else -> null
        } ?: throw ApiFailure.notFound("No flag ${call.path}")
        val hash = code.hashCode()
        val colours = (0 until 3).map { String.format("#%06x", (hash * (it + 7) * 2654435761L.toInt()) and 0xFFFFFF) }
        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="36" height="24" viewBox="0 0 36 24">""" +
            colours.mapIndexed { i, c -> """<rect x="${i * 12}" y="0" width="12" height="24" fill="$c"/>""" }.joinToString("") +
            """<text x="18" y="16" font-size="9" text-anchor="middle" fill="#ffffff">$code</text></svg>"""
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/svg+xml").setBody(svg)
    }

    private fun item(it: Item) = linkedMapOf("id" to it.id, "value" to it.value)

    // ---- registration -----------------------------------------------------------------------------

    /** GET /mobile/Account/Registration?Tag=: the referrer's id for a tag ({"RI"}); 0 when the tag is unknown. */
    fun registrationData(call: Call): MockResponse {
        val tag = call.query("Tag")
        val referrer = tag?.let { t -> synchronized(state) { state.accounts.firstOrNull { a -> a.promoCodes.any { it.btag == t } || a.refId.toString() == t } } }
        return Wire.ok(linkedMapOf("RI" to (referrer?.refId ?: 0)))
    }

    /** POST /mobile/Account/Registration: creates an account from the form; {"status": 1} when created. */
    fun register(call: Call): MockResponse {
        val login = call.str("login")?.trim().orEmpty()
        val password = call.str("password").orEmpty()
        val email = call.str("email")?.trim().orEmpty()
        val errors = linkedMapOf<String, String>()
        if (!Regex("^[a-zA-Z0-9@._-]{3,}$").matches(login)) errors["LOGIN"] = "Login is not valid"
        else if (state.account(login) != null) errors["LOGIN"] = "This login is taken"
        if (password.length < 6) errors["PASSWORD"] = "Password is too short"
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) errors["EMAIL"] = "E-mail is not valid"
        else if (state.accounts.any { it.email.equals(email, true) }) errors["EMAIL"] = "This e-mail is taken"
        val countryId = call.int("countryId")
        if (countryId == null || ref.country(countryId) == null) errors["COUNTRY_ID"] = "Choose a country"
        if (errors.isNotEmpty()) throw ApiFailure(400, ErrorCode.VALIDATION, errors.values.first(), errors)
        val a = state.addAccount(login, password)
        synchronized(state) {
            a.email = email
            call.str("firstName")?.let { a.firstName = it }
            call.str("lastName")?.let { a.lastName = it }
            call.str("phone")?.let { a.phoneNumber = it }
            call.int("languageId")?.takeIf { it > 0 }?.let { a.languageId = it }
            call.json.get("optional")?.takeIf { it.isJsonObject }?.asJsonObject?.let { o ->
                a.messengerId = o.get("id").asInt
                a.messengerCredentials = o.get("name").asString
            }
            call.json.get("currencyItem")?.takeIf { it.isJsonObject }?.asJsonObject?.let { c ->
                a.paymentSystemId = c.get("id").asInt
                c.getAsJsonArray("list")?.firstOrNull()?.asJsonObject?.let { f ->
                    ref.paymentSystems.firstOrNull { it.id == a.paymentSystemId }?.fields?.firstOrNull()?.let { a.paymentValues[it.id] = f.get("value").asString }
                }
            }
            a.referrerId = call.int("refId")?.takeIf { it > 0 }
            a.countryId = countryId!!
            a.emailConfirmed = false
            a.underModeration = true
        }
        return Wire.ok(linkedMapOf("status" to 1))
    }

    /** GET /mobile/Promotion/GetSnippet: the promotion snippets ({"SN": [{"I", "ST", "STI"}]}); id 7 is the news channel link. */
    fun snippets(call: Call): MockResponse =
        Wire.ok(linkedMapOf("SN" to ref.snippets.map { linkedMapOf("I" to it.id, "ST" to it.text, "STI" to it.typeId) }))

    // ---- password restore -------------------------------------------------------------------------

    /**
     * POST /mobile/Account/RestorePassword {"login", "email"} (no Authorization): sets a new password and
     * mails it to the account's address. Data: 0 restored and mailed, 1 restored but the address is not
     * confirmed (no mail sent), 2 no such login, 3 the e-mail is not the login's.
     */
    fun restorePassword(call: Call): MockResponse {
        val login = call.str("login")?.trim().orEmpty()
        val email = call.str("email")?.trim().orEmpty()
        val a = state.account(login) ?: return Wire.ok(2)
        if (!a.email.equals(email, ignoreCase = true)) return Wire.ok(3)
        val newPassword = "R" + java.util.UUID.randomUUID().toString().take(8)
        synchronized(state) {
            a.password = newPassword
            if (a.emailConfirmed) a.mails += "New password: $newPassword"
        }
        return Wire.ok(if (a.emailConfirmed) 0 else 1)
    }

    // ---- support ----------------------------------------------------------------------------------

    /** GET /mobile/Information/Faq?Culture=: {"faqCategories": [{"categoryTitle", "faqQuestions": [...]}]}. */
    fun faq(call: Call): MockResponse {
        server.authorised(call)
        val culture = call.query("Culture").orEmpty()
        val categories = synchronized(state) {
            val own = state.faq.filterKeys { it.substringBefore('|').equals(culture, true) }
            (own.ifEmpty { state.faq.filterKeys { it.substringBefore('|').startsWith("en", true) } }).map { (key, items) ->
                linkedMapOf(
                    "categoryTitle" to key.substringAfter('|'),
                    "faqQuestions" to items.map { linkedMapOf("questionText" to it.first, "answerText" to it.second, "imagePath" to null) }
                )
            }
        }
        return Wire.ok(linkedMapOf("faqCategories" to categories))
    }

    /** POST /mobile/Partner/Feedback {"message"}: stored with the account; {"S": 1} when stored. */
    fun feedback(call: Call): MockResponse {
        val a = server.authorised(call)
        val message = call.str("message")?.trim().orEmpty()
        if (message.isEmpty()) throw ApiFailure.validation("ERROR", "The message is empty")
        synchronized(state) { a.feedback += message }
        return Wire.ok(linkedMapOf("S" to 1))
    }
}
