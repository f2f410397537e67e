/*
 * Request body that Gson writes out, each property under the key its SerializedName gives. The
 * nested classes shape the optional item, the currency item with its attribute list, and the
 * device block.
 */
package app.registration.request

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /mobile/Account/Registration.
 */
class RegistrationRequest(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("login") val login: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("password") val password: String,
    @SerializedName("optional") val optional: OptionalItemModel?,
    @SerializedName("countryId") val countryId: Int,
    @SerializedName("languageId") val languageId: Int,
    @SerializedName("typeId") val typeId: Int,
    @SerializedName("currencyItem") val currencyItem: ItemListModel,
    @SerializedName("siteUrl") val siteUrl: String,
    @SerializedName("refId") val refId: Int,
    @SerializedName("sendEmailNews") val sendEmailNews: Boolean,
    @SerializedName("device") val device: DeviceInfoModel,
) {
    /**
     * One name-value pair inside the currency item's list.
     */
    class AttributeModel(
        @SerializedName("name") val name: String,
        @SerializedName("value") val value: String,
    )

    /**
     * Sent as optional, the request's only nullable property. With Gson's default settings, a null
     * value leaves the key out of the JSON.
     */
    class OptionalItemModel(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
    )

    /**
     * An id with its list of name-value attributes, sent under currencyItem.
     */
    class ItemListModel(
        @SerializedName("id") val id: Int,
        @SerializedName("list") val list: List<AttributeModel>,
    )

    /**
     * The device block: identifier, push token, OS name and the available-services code.
     */
    class DeviceInfoModel(
        @SerializedName("deviceNumber") val deviceNumber: String,
        @SerializedName("pushToken") val pushToken: String,
        @SerializedName("os") val os: String,
        @SerializedName("availableService") val availableService: Int,
    )
}
