package app.settings.notification

import app.callbacks.PushTokenRegistrar

/**
 * The notification settings feature's public calls used after sign-in: registering the push token.
 */
interface SettingsNotificationFeature {
    fun getPushTokenRegistrar(): PushTokenRegistrar
}
