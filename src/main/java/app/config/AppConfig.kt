/*
 * Declares locale, version, platform and device values an implementation must supply.
 */
package app.config

interface AppConfig {
    fun getLanguage(): String
    fun getCulture(): String
    fun getVersionCode(): Int
    fun getPlatform(): String
    fun getDeviceIdentifier(): String
}
