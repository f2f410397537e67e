/*
 * Immutable form state for the site-creation screen, replaced through copy() on each field change.
 */
package com.dordenex.marketing.impl.presentation.sites.create_sites

data class CreateSitesDataStateModel(
    val sites: String,
    val siteCategory: String,
    val siteCategoryId: Long,
    val language: String,
    val languageId: Long,
    val sitesErrorMessage: String,
    val availableSiteCategory: Boolean,
    val availableLanguage: Boolean
) {
    companion object {
        /**
         * Starting value before defaults load; -1 marks that no category or language has been
         * chosen.
         */
        fun empty(): CreateSitesDataStateModel = CreateSitesDataStateModel(
            sites = "",
            siteCategory = "",
            siteCategoryId = -1,
            language = "",
            languageId = -1,
            sitesErrorMessage = "",
            availableSiteCategory = false,
            availableLanguage = false
        )
    }
}
