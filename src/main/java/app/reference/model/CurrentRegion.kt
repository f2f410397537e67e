/*
 * Gson fills these classes by the keys in @SerializedName. Every property has a default, so a key
 * that is absent or null stays null. Ids here are Int, while the classes in CultureInfo use Long,
 * so values from the two models do not compare directly.
 */
package app.reference.model

import com.google.gson.annotations.SerializedName

/**
 * The general listings (GET /mobile/Data/GetGeneralListings). Every field may be missing.
 */
data class CurrentRegion(
    @SerializedName("languages") val languages: List<Language>? = null,
    @SerializedName("countries") val countries: List<Country>? = null,
    @SerializedName("siteCategories") val siteCategories: List<Item>? = null,
    @SerializedName("referralSource") val referralSource: List<Item>? = null,
    @SerializedName("paymentMethods") val paymentMethods: List<Group>? = null,
    @SerializedName("registrationSourcesPartners") val registrationSourcesPartners: List<Item>? = null,
    @SerializedName("registrationSourcesBookmaker") val registrationSourcesBookmaker: List<Item>? = null,
    @SerializedName("messengers") val messengers: List<Messenger>? = null,
) {
    /**
     * Holds several names for one language, each under its own key, and any of them may be null.
     */
    data class Language(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("russianName") val russianName: String? = null,
        @SerializedName("nameISO") val nameISO: String? = null,
        @SerializedName("nativeName") val nativeName: String? = null,
        @SerializedName("locale") val locale: String? = null,
        @SerializedName("localeId") val localeId: Int? = null,
    )

    /**
     * Country codes and the prefix are kept as strings exactly as received.
     */
    data class Country(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("englishName") val englishName: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("countryCode") val countryCode: String? = null,
        @SerializedName("codeISO") val codeISO: String? = null,
        @SerializedName("prefix") val prefix: String? = null,
    )

    /**
     * Shared by siteCategories, referralSource and both registration source lists, so all four
     * have the same id and value shape.
     */
    data class Item(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("value") val value: String? = null,
    )

    /**
     * Only paymentMethods uses Group, and each group carries its own nested entries list.
     */
    data class Group(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("entries") val entries: List<GroupEntry>? = null,
    )

    /**
     * enabled is a nullable Boolean, so a missing value is neither true nor false and callers must
     * choose how to treat it.
     */
    data class GroupEntry(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("enabled") val enabled: Boolean? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("code") val code: String? = null,
    )

    /**
     * pattern and placeholder are kept as raw strings, and nothing in this class checks them or
     * applies them.
     */
    data class Messenger(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("pattern") val pattern: String? = null,
        @SerializedName("placeholder") val placeholder: String? = null,
    )
}
