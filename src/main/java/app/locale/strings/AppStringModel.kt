/*
 * Holds one localized string value, identified by its locale and key.
 */
package app.locale.strings

data class AppStringModel(
        val locale: String,
        val key: String,
        val value: String
)
