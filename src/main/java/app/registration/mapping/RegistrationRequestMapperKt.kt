/*
 * Turns a filled RegistrationForm into the network RegistrationRequest. The private helpers
 * convert the nested attribute, optional item and currency group, and the public function adds the
 * device fields supplied by the caller.
 */
package app.registration.mapping

import app.registration.model.AttributeDto
import app.registration.model.CurrencyGroup
import app.registration.model.RegistrationForm
import app.registration.request.RegistrationRequest

private fun AttributeDto.toAttributeItem(): RegistrationRequest.AttributeModel =
    RegistrationRequest.AttributeModel(
        name = name,
        value = value,
    )

private fun RegistrationForm.OptionalItemDto.toOptionalItem(): RegistrationRequest.OptionalItemModel? {
    // An id of -1 marks "no optional item", and the request then carries null.
    if (this.id == -1) return null

    return RegistrationRequest.OptionalItemModel(
        id = id,
        name = name,
    )
}

/**
 * The group's type becomes the list id, and each attribute is mapped in its original order.
 */
private fun CurrencyGroup.toItemList(): RegistrationRequest.ItemListModel {
    return RegistrationRequest.ItemListModel(
        id = type,
        list = attributes.map { it.toAttributeItem() },
    )
}

/**
 * countryCode and langId are converted with toInt; referral, traffic source and news flag are
 * copied unchanged.
 */
fun RegistrationForm.toRegistrationRequest(
    deviceNumber: String,
    os: String,
    availableService: Int,
    pushToken: String,
): RegistrationRequest {
    // typeId is always 3.
    return RegistrationRequest(
        firstName = firstName,
        lastName = lastName,
        login = login,
        email = email,
        phone = phone,
        password = password,
        optional = additionParam.toOptionalItem(),
        countryId = countryCode.toInt(),
        languageId = langId.toInt(),
        typeId = 3,
        currencyItem = this.paymentForm.toItemList(),
        siteUrl = trafficSource,
        refId = referralId,
        sendEmailNews = sendEmailNews,
        device = RegistrationRequest.DeviceInfoModel(
            deviceNumber = deviceNumber,
            pushToken = pushToken,
            os = os,
            availableService = availableService,
        ),
    )
}
