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
    // An id of -1 means nothing was chosen, so the request carries a null optional item.
    if (this.id == -1) return null

    return RegistrationRequest.OptionalItemModel(
        id = id,
        name = name,
    )
}

/**
 * Attributes keep the order they have in items.
 */
private fun CurrencyGroup.toItemList(): RegistrationRequest.ItemListModel {
    return RegistrationRequest.ItemListModel(
        id = id,
        list = items.map { it.toAttributeItem() },
    )
}

fun RegistrationForm.toRegistrationRequest(
    deviceNumber: String,
    os: String,
    availableService: Int,
    pushToken: String,
): RegistrationRequest {
    // typeId is always 3. A cityId of -1 is sent as null, following the same no-value convention
    // as the optional item.
    return RegistrationRequest(
        firstName = firstName,
        lastName = lastName,
        login = login,
        email = email,
        phone = phone,
        password = password,
        optional = optionalItem.toOptionalItem(),
        birthDate = birthDate,
        countryId = countryId.toInt(),
        currencyId = currencyId.toInt(),
        promoCode = promoCode,
        typeId = 3,
        currencyItem = this.currencyGroup.toItemList(),
        address = address,
        cityId = this.cityId.takeIf { it != -1 },
        zipCode = zipCode,
        device = RegistrationRequest.DeviceInfoModel(
            deviceNumber = deviceNumber,
            pushToken = pushToken,
            os = os,
            availableService = availableService,
        ),
    )
}
