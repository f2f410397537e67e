/*
 * Pairs a language id with a path; the id is Int, not Long.
 */
package listings.models

data class LanguageFlagModel (

    val languageId: Int,

    val path: String
)
