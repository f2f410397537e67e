/*
 * Key-value projection of a string row, with key read from the string_id column; equality compares
 * key and value only.
 */
package app.strings

import androidx.room.ColumnInfo

data class AppStringKv(
    @ColumnInfo(name = "string_id")
    val key: String,
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        return if (other is AppStringKv) {
            this.key == other.key && this.value == other.value
        } else {
            false
        }
    }
}
