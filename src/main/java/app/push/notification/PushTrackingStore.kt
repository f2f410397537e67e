/*
 * Stores the push tracking on/off flag in SecurePreferences under one key. The two methods read
 * and write that same entry.
 */
package app.push.notification

import preferences.SecurePreferences
import javax.inject.Inject

class PushTrackingStore @Inject constructor(
    private val privatePreferencesWrapper: SecurePreferences
) {

    // todo: why aren't there any references to this?
    private val pending: MutableList<Any> = mutableListOf()

    fun isPushTrackingEnabled(): Boolean {
        // If no value has been written yet, the method returns true, so tracking counts as
        // enabled.
        return privatePreferencesWrapper.readBoolean(
            key = PUSH_TRACKING,
            defValue = true
        )
    }

    fun setPushTrackingEnabled(value: Boolean) {
        privatePreferencesWrapper.writeBoolean(
            key = PUSH_TRACKING,
            value = value
        )
    }

    private companion object {
        /**
         * Reads and writes must use this one key to refer to the same stored entry.
         */
        const val PUSH_TRACKING = "PUSH_TRACKING"
    }
}
