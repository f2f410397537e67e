/*
 * Converts a promo media type into the picker's row model, keeping its name and id and adding the
 * selection and last-row flags.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type

import listings.models.PromoMediaType
import mediatype.model.MediaTypeUiModel

internal fun PromoMediaType.toUiModel(selected: Boolean, isBottom: Boolean): MediaTypeUiModel{
    return MediaTypeUiModel(
        mediaType = name,
        mediaTypeId = id,
        selected = selected,
        isBottom = isBottom
    )
}
