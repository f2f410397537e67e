// Stand-in for the partner's API server: the reference lists it holds in memory (countries, languages,
// currencies, site categories, messengers, payment systems, media types). Tests may add to them.
package partnerapi

data class Country(
    val id: Int,
    val englishName: String,
    val name: String,
    val countryCode: String,
    val codeISO: String,
    val prefix: String
)

data class Language(
    val id: Int,
    val name: String,
    val russianName: String,
    val nameISO: String,
    val nativeName: String,
    val locale: String,
    val localeId: Int
)

/** A merchant currency of the partner programme (the app calls it merchant, currency or company). */
data class Currency(
    val id: Int,
    val code: String,
    val symbol: String,
    val companyId: Int,
    val company: String,
    val mediaId: Int,
    val domain: String,
    val directLink: Boolean
)

data class Item(val id: Int, val value: String)

data class Messenger(val id: Int, val name: String, val pattern: String, val placeholder: String)

data class PaymentField(val id: Int, val name: String, val englishName: String)

data class PaymentSystem(val id: Int, val name: String, val currencyId: Int, val enabled: Boolean, val fields: List<PaymentField>)

data class MediaType(val id: Int, val name: String)

/** A promotion snippet (id, text, type); id 7 is the partners' news channel link. */
data class Snippet(val id: Int, val text: String, val typeId: Int)

class ReferenceData {
    val countries = mutableListOf(
        Country(1, "United Kingdom", "United Kingdom", "GB", "GBR", "+44"),
        Country(2, "Germany", "Deutschland", "DE", "DEU", "+49"),
        Country(3, "Spain", "España", "ES", "ESP", "+34"),
        Country(4, "France", "France", "FR", "FRA", "+33"),
        Country(5, "Italy", "Italia", "IT", "ITA", "+39"),
        Country(6, "Brazil", "Brasil", "BR", "BRA", "+55"),
        Country(7, "India", "India", "IN", "IND", "+91"),
        Country(8, "Canada", "Canada", "CA", "CAN", "+1")
    )

    val languages = mutableListOf(
        Language(1, "English", "Английский", "en", "English", "en_GB", 1),
        Language(2, "German", "Немецкий", "de", "Deutsch", "de_DE", 2),
        Language(3, "Spanish", "Испанский", "es", "Español", "es_ES", 3),
        Language(4, "French", "Французский", "fr", "Français", "fr_FR", 4),
        Language(5, "Portuguese", "Португальский", "pt", "Português", "pt_BR", 5)
    )

    val currencies = mutableListOf(
        Currency(1, "EUR", "€", 1, "Partner programme EUR", 11, "partner.example", true),
        Currency(2, "USD", "$", 2, "Partner programme USD", 12, "partner.example", true),
        Currency(3, "GBP", "£", 3, "Partner programme GBP", 13, "partner.example", false)
    )

    val siteCategories = mutableListOf(Item(1, "Sports"), Item(2, "News"), Item(3, "Blog"), Item(4, "Streaming"), Item(5, "Other"))
    val referralSources = mutableListOf(Item(1, "Search engine"), Item(2, "Friend"), Item(3, "Conference"), Item(4, "Other"))
    val registrationSourcesPartners = mutableListOf(Item(1, "Website"), Item(2, "Social networks"), Item(3, "Mobile apps"))
    val registrationSourcesBookmaker = mutableListOf(Item(1, "Affiliate network"), Item(2, "Direct"))

    val messengers = mutableListOf(
        Messenger(1, "Telegram", "^@?[A-Za-z0-9_]{5,32}$", "@username"),
        Messenger(2, "Skype", "^[A-Za-z0-9_.:-]{6,32}$", "live:username"),
        Messenger(3, "WhatsApp", "^\\+?[0-9]{7,15}$", "+441234567890")
    )

    val paymentSystems = mutableListOf(
        PaymentSystem(1, "Bank transfer EUR", 1, true, listOf(PaymentField(1, "IBAN", "IBAN"), PaymentField(2, "SWIFT", "SWIFT"))),
        PaymentSystem(2, "Bank transfer USD", 2, true, listOf(PaymentField(1, "IBAN", "IBAN"), PaymentField(2, "SWIFT", "SWIFT"))),
        PaymentSystem(3, "E-wallet", 3, true, listOf(PaymentField(3, "Wallet", "Wallet")))
    )

    val mediaTypes = mutableListOf(MediaType(1, "Banner"), MediaType(2, "HTML5"), MediaType(3, "Landing page"), MediaType(4, "Video"), MediaType(6, "Image"))

    val snippets = mutableListOf(
        Snippet(1, "Banner", 1), Snippet(2, "HTML5", 2), Snippet(3, "Landing page", 3), Snippet(4, "Video", 4),
        Snippet(7, "https://t.me/partners_news_example", 5)
    )

    fun currency(id: Int): Currency? = currencies.firstOrNull { it.id == id }
    fun country(id: Int): Country? = countries.firstOrNull { it.id == id }
}
