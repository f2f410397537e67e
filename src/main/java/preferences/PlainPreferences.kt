/*
 * Wraps one unencrypted, app-private SharedPreferences file, named by the given prefix plus a
 * fixed suffix, with typed reads and writes.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

class PlainPreferences(context: Context, namePrefix: String) {

    private val fileName: String = namePrefix + "UNSECURE_SHARED_PREFERENCES"

    private val preferences: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun readBoolean(key: String, defValue: Boolean) = preferences.getBoolean(key, defValue)

    fun readInt(key: String, defValue: Int) = preferences.getInt(key, defValue)

    /**
     * A missing key yields defValue, which is an empty string unless one is given.
     */
    fun readString(key: String, defValue: String = ""): String? = preferences.getString(key, defValue)

    fun writeBoolean(key: String, value: Boolean) {
        // apply() updates memory at once and writes to disk asynchronously, so a failed write is
        // not reported.
        preferences.edit().putBoolean(key, value).apply()
    }

    fun writeInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun writeString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    companion object

}
