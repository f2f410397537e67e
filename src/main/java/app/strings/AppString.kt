/*
 * Room row of a localized string, unique per key and locale.
 */
package app.strings

import androidx.room.Entity

@Entity(tableName = "strings", primaryKeys = ["key", "locale"])
data class AppString(
    val locale: String,
    val key: String,
    val value: String
)
