/*
 * Bundles several reference lists (languages, countries, categories, sources, payment methods and
 * messengers) into one immutable value. Four of the lists share the generic
 * RegistrationSimpleItemModel row.
 */
package listings.models

import com.dordenex.listings.api.domain.models.MessengerType

data class GeneralListingsModel(

    val languages: List<LanguageModel>,

    val countries: List<CountryModel>,

    val siteCategories: List<RegistrationSimpleItemModel>,

    val referralSource: List<RegistrationSimpleItemModel>,

    val paymentMethods: List<PaymentOptionResponse>,

    val registrationSourcesPartners: List<RegistrationSimpleItemModel>,

    val registrationSourcesBookmaker: List<RegistrationSimpleItemModel>,

    val messengers: List<MessengersModel>
) {
    /**
     * Declared without members, so extension functions can be attached to it.
     */
    companion object { }

    /**
     * Language row; id and localeId are Int, while the country id is Long.
     */
    data class LanguageModel(
        val id: Int,
        val name: String,
        val russianName: String,
        val nameISO: String,
        val nativeName: String,
        val locale: String,
        val localeId:Int
    )

    data class CountryModel(
        val id: Long,
        val englishName: String,
        val name: String,
        val countryCode: String,
        val codeISO: String,
        val prefix: String,
    )

    /**
     * Generic id/value row used by four of the lists above.
     */
    data class RegistrationSimpleItemModel(
        val id: Int,
        val value: String
    )

    /**
     * Messenger row: pattern and placeholder are plain strings stored next to the messenger's
     * type.
     */
    data class MessengersModel(
        val id: Int,
        val name: String,
        val pattern: String,
        val placeholder: String,
        val messengersType: MessengerType
    )
}
