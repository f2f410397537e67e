package app.settings.notification

import app.callbacks.EnabledChecker
import app.callbacks.FlagProvider
import app.callbacks.PushTokenRegistrar
import app.callbacks.ValueCallback

/**
 * The notification settings feature's public calls used after sign-in: registering the push token.
 */
interface SettingsNotificationFeature {
    fun getPushTokenRegistrar(): PushTokenRegistrar

    /** Stores whether the user allowed push notifications (the answer to the permission prompt). */
    fun valueCallback(): ValueCallback

    /** Whether the system lets the app show notifications. */
    fun enabledChecker(): EnabledChecker

    /** Whether the user wants push notifications (what valueCallback stored last). */
    fun flagProvider(): FlagProvider
}
