/*
 * Builds the fixed list of profile rows from the user session. The list holds a user row, a
 * contact section of four info rows under a header, a payment section of two info rows under a
 * header, and two buttons. The order matters to ProfileItemDecoration, which starts a cell group
 * after each header and ends it before a header, a button or the list end. The payment data row is
 * the only one with branching: its title and value come from the first payment method, with a
 * fallback when none exists.
 */
package com.dordenex.profile.impl.presentation.profile

import app.ui.items.HeaderUiModel
import app.ui.items.ProfileButtonUiModel
import app.ui.items.UserInfoUiModel
import app.ui.items.UserUiModel
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType
import com.dordenex.ui_core.R
import resources.ResourceManager
import adapter.DiffItem
import org.melvorix.uikit.R.attr.uikitTextPrimary
import org.melvorix.uikit.R.attr.uikitWarning
import org.melvorix.uikit.R.drawable.ic_glyph_chevron_right
import user.model.UserSession

/**
 * Compared exactly with currentLanguage, so only the plain "ru" code picks the Russian method
 * name.
 */
private const val LANG_RUSSIAN = "ru"

internal fun createItems(
    resourceManager: ResourceManager,
    userModel: UserSession,
    messengerName: String,
    currentLanguage: String
): List<DiffItem> {
    val user = UserUiModel(
        title = userModel.nickname,
        subtitle = resourceManager.getString(R.string.toolbar_user_id, userModel.id),
        chevron = ic_glyph_chevron_right
    )

    val contactHeader = HeaderUiModel(resourceManager.getString(R.string.contact_info))

    val firstName = UserInfoUiModel(
        title = resourceManager.getString(R.string.name), data = userModel.firstName
    )

    val secondName = UserInfoUiModel(
        title = resourceManager.getString(R.string.last_name), data = userModel.lastName
    )

    val phone = UserInfoUiModel(
        title = resourceManager.getString(R.string.phone), data = userModel.phone
    )

    // The caller resolves messengerName beforehand, so the title here may be an empty string.
    val messenger = UserInfoUiModel(
        title = messengerName,
        data = userModel.messenger.value
    )

    val paymentHeader = HeaderUiModel(resourceManager.getString(R.string.payment_info))

    val paymentMethod = UserInfoUiModel(
        title = resourceManager.getString(R.string.payment_method),
        data = userModel.paymentInfo.name
    )

    // Only the first payment method is shown, and any later methods are ignored.
    val method = userModel.paymentInfo.methods.firstOrNull()

    // For example, with a method present and currentLanguage "ru", the title is nameRu, and with
    // "en" it is nameEn. With no methods at all, the title falls back to contactManagerHint.
    val title = method?.let {
        if (currentLanguage == LANG_RUSSIAN) {
            it.nameRu
        } else {
            it.nameEn
        }
    } ?: contactManagerHint(userModel, resourceManager)

    // With no method the data is empty, so the row shows only the title, or nothing when the hint
    // is also empty.
    val value = method?.value ?: ""

    val paymentData = UserInfoUiModel(
        title = title,
        data = value
    )

    val changePassword = ProfileButtonUiModel(
        type = ProfileButtonType.CHANGE_PASSWORD,
        title = resourceManager.getString(R.string.change_password),
        textColorAttr = uikitTextPrimary,
        chevron = ic_glyph_chevron_right
    )

    val logout = ProfileButtonUiModel(
        type = ProfileButtonType.LOGOUT,
        title = resourceManager.getString(R.string.logout),
        textColorAttr = uikitWarning,
        chevron = ic_glyph_chevron_right
    )

    return listOf(
        user,
        contactHeader,
        firstName,
        secondName,
        phone,
        messenger,
        paymentHeader,
        paymentMethod,
        paymentData,
        changePassword,
        logout
    )
}

/**
 * Returns the contact-manager text only when the payment info has an empty name. Otherwise it
 * returns an empty string, so the fallback title then stays blank.
 */
private fun contactManagerHint(
    userModel: UserSession,
    resourceManager: ResourceManager
): String {
    return if (userModel.paymentInfo.name.isEmpty()) {
        resourceManager.getString(R.string.contact_manager)
    } else ""
}
