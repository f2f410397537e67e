/*
 * Holds one language listing entry as a Long id and a name.
 */
package listings.models

data class LanguageListingModel(

    val languageId: Long,

    val language: String
) {
    companion object {
        /**
         * Placeholder: languageId is -1 and language is empty.
         */
        fun empty(): LanguageListingModel =
            LanguageListingModel(
                languageId = -1,
                language = ""
            )
    }
}
