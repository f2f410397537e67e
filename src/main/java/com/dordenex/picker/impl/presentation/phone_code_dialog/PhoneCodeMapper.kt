/*
 * Turns a country listing into a phone-code row; the caller supplies the selection and image, and
 * the row always gets flat corners.
 */
package com.dordenex.picker.impl.presentation.phone_code_dialog

import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeUiModel.PhoneCodeField
import com.dordenex.ui_core.model.CellCornersType
import listings.models.GeneralListingsModel

/**
 * The code is the prefix after a plus sign, so a prefix of 44 becomes "+44".
 */
fun GeneralListingsModel.CountryModel.toPhoneCodeUiModel(
    selected: Boolean,
    image: String
): PhoneCodeUiModel =
    PhoneCodeUiModel(
        id = PhoneCodeField.Id(id),
        title = PhoneCodeField.Title(name),
        code = "+$prefix",
        image = PhoneCodeField.Image(image),
        selected = PhoneCodeField.Selected(selected),
        cornersType = CellCornersType.NONE
    )
