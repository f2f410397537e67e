/*
 * Opens an app-private preferences file, named by the prefix plus a fixed suffix and encrypted
 * with an AES-256-GCM master key held in the Android keystore. It offers typed reads, writes and
 * removal. If building the key or the encrypted file throws, the same file name is opened as
 * ordinary SharedPreferences instead, and every method then works on that unencrypted store.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class SecurePreferences(context: Context, namePrefix: String) {

    private val fileName: String = namePrefix + "SECURE_SHARED_PREFERENCES"

    // Falls back to plain preferences when encrypted storage cannot be created.
    private val preferences: SharedPreferences = try {
        // The default alias means every instance shares one keystore key, whatever its namePrefix.
        val masterKey: MasterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

        EncryptedSharedPreferences
                .create(context, fileName, masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    } catch (e: Exception) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    fun containsKey(key: String) = preferences.contains(key)

    fun readBoolean(key: String, defValue: Boolean) = preferences.getBoolean(key, defValue)

    fun readInt(key: String, defValue: Int) = preferences.getInt(key, defValue)

    fun readLong(key: String, defValue: Long) = preferences.getLong(key, defValue)

    /**
     * The ?: "" guard turns a null from getString into an empty string, so callers always receive
     * a non-null String.
     */
    fun readString(key: String, defValue: String): String = preferences.getString(key, defValue) ?: ""

    fun writeBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun writeLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun writeString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun remove (key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object

}
