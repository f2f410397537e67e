/*
 * Builds a messenger row from a listings messenger model. It widens the id to Long, takes the icon
 * from the messenger type, uses the caller's selection flag and always sets corners to NONE.
 */
package com.dordenex.picker.impl.presentation.messenger_dialog

import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerUiModel.MessengerUiField
import com.dordenex.ui_core.model.CellCornersType
import listings.models.GeneralListingsModel

internal fun GeneralListingsModel.MessengersModel.toMessengerUiModel(
    selected: Boolean
) = MessengerUiModel(
    id = MessengerUiField.Id(id.toLong()),
    title = MessengerUiField.Title(name),
    image = MessengerUiField.Image(messengersType.getIconRes()),
    selected = MessengerUiField.Selected(selected),
    cornersType = CellCornersType.NONE
)
