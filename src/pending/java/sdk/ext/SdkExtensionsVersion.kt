/*
 * Reports the SDK extension version for one extension id, or 0 on devices older than API 30.
 */
package sdk.ext

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

object SdkExtensionsVersion {
    /**
     * Returns the SDK extensions version.
     */
    val version: Int
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Api30Impl.getExtensionVersion()
            }
            // Below API 30 the nested object is never touched, so SdkExtensions is not used there.
            return 0
        }

    /**
     * Keeping the call in a separate API-gated object stops pre-R devices from resolving
     * SdkExtensions.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private object Api30Impl {
        @DoNotInline
        fun getExtensionVersion(): Int {
            // Extension id of the ad services module
            return SdkExtensions.getExtensionVersion(1000000)
        }
    }
}
