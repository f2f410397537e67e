/*
 * Declares string storage keyed by name: read, presence check, write.
 */
package app.storage

interface KeyValueStore {
    fun getString(key: String): String
    fun contains(key: String): Boolean
    fun putString(key: String, value: String)
}
