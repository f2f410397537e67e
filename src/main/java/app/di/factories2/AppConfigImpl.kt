/*
 * Supplies language, culture, version code, platform and device id from Locale, the package
 * manager and secure settings, caching nothing.
 */
package app.di.factories2

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.config.AppConfig
import java.util.Locale

/**
 * Reads the values from the device each time they are asked for.
 */
class AppConfigImpl(private val context: Context) : AppConfig {

    override fun getLanguage(): String = Locale.getDefault().language

    /**
     * For example, a default locale of English (United States) gives "en-US"; a locale with no
     * country gives "en-".
     */
    override fun getCulture(): String = Locale.getDefault().let { "${it.language}-${it.country}" }

    /**
     * versionCode is deprecated; its int holds only the lower 32 bits of the long version code.
     */
    @Suppress("DEPRECATION")
    override fun getVersionCode(): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    override fun getPlatform(): String = "android"

    @SuppressLint("HardwareIds")
    override fun getDeviceIdentifier(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
