/*
 * Maps a listing language into the dialog's UI model, storing the id as Long, the name as title
 * and the native name as subtitle, with no rounded corners.
 */
package com.dordenex.picker.impl.presentation.language_dialog

import com.dordenex.ui_core.model.CellCornersType

import listings.models.GeneralListingsModel

internal fun GeneralListingsModel.LanguageModel.toLanguageUiModel(
    selected: Boolean,
    image: String
) = LanguageUiModel(
    id = LanguageUiModel.LanguageField.Id(this.id.toLong()),
    title = LanguageUiModel.LanguageField.Title(this.name),
    subtitle = LanguageUiModel.LanguageField.Subtitle(this.nativeName),
    image = LanguageUiModel.LanguageField.Image(image),
    selected = LanguageUiModel.LanguageField.Selected(selected),
    cornersType = CellCornersType.NONE,
)
