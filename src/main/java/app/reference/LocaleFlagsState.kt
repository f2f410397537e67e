package app.reference

import listings.models.CountryFlagModel
import listings.models.GeneralListingsModel
import listings.models.LanguageFlagModel

/**
 * Mutable state object for locale-related flags and general listings.
 */
class LocaleFlagsState {
    /**
     * Stays null until set; the lists start empty rather than null.
     */
    var model: GeneralListingsModel? = null
    var countries: List<CountryFlagModel> = emptyList()
    var languages: List<LanguageFlagModel> = emptyList()
}
