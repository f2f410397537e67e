/*
 * Turns domain country models and a separate list of flag models into dialog rows, in input order.
 * Each row is marked selected when its id equals the selected id, and it carries the path of its
 * matching flag.
 */
package com.dordenex.picker.impl.presentation.country_dialog

import com.dordenex.ui_core.model.CellCornersType
import listings.models.CountryFlagModel
import listings.models.GeneralListingsModel.CountryModel

fun toUiModels(
    countryModels: List<CountryModel>,
    countryFlagModels: List<CountryFlagModel>,
    selectedCountryId: Long,
): List<CountryUiModel> {
    return buildList {
        // For each country, the flag list is scanned and the first flag with the same countryId
        // wins. If no flag matches, the image is an empty string. With selectedCountryId 5, only
        // the country with id 5 is selected, and if no id matches, no row is selected.
        for (countryModel in countryModels) {
            add(
                countryModel.toUiModel(
                    selected = countryModel.id == selectedCountryId,
                    flagUrl = countryFlagModels.firstOrNull { countryFlagModel ->
                        countryFlagModel.countryId == countryModel.id
                    }?.path.orEmpty(),
                )
            )
        }
    }
}

/**
 * The code is the prefix with a leading plus, so prefix 44 gives "+44". Corners are always NONE
 * here.
 */
fun CountryModel.toUiModel(
    selected: Boolean,
    flagUrl: String,
) = CountryUiModel(
    id = CountryUiModel.Field.Id(id),
    title = CountryUiModel.Field.Title(name),
    image = CountryUiModel.Field.Image(flagUrl),
    selected = CountryUiModel.Field.Selected(selected),
    cornersType = CellCornersType.NONE,
    code = "+$prefix",
)
