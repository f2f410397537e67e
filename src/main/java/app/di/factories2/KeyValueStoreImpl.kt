package app.di.factories2

import app.storage.KeyValueStore
import preferences.SecurePreferences

/**
 * KeyValueStore over the secure preferences; a missing key reads as "".
 */
class KeyValueStoreImpl(private val preferences: SecurePreferences) : KeyValueStore {

    override fun getString(key: String): String = preferences.readString(key, "")

    override fun contains(key: String): Boolean = preferences.containsKey(key)

    override fun putString(key: String, value: String) {
        preferences.writeString(key, value)
    }
}
