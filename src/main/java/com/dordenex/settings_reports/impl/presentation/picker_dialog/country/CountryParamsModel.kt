/*
 * Holds the preselected country id and whether an "all" entry is offered.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.country

class CountryParamsModel(
    val countryId: String,
    val needDefaultAllItem: Boolean
)
