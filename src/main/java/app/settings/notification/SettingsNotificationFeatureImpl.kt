package app.settings.notification

import app.callbacks.PushTokenRegistrar
import app.push.notification.PushTokenRegistrarImpl
import javax.inject.Inject

/**
 * The notification settings feature: registers the device's push token for the signed-in partner.
 */
class SettingsNotificationFeatureImpl @Inject constructor(
    private val pushTokenRegistrar: PushTokenRegistrarImpl,
) : SettingsNotificationFeature {
    override fun getPushTokenRegistrar(): PushTokenRegistrar = pushTokenRegistrar
}
