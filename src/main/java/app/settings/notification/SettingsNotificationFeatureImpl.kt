/*
 * Adapts three injected collaborators to the feature's callback types. valueCallback writes the
 * user's answer into PushTrackingStore, and flagProvider reads it back from the same store, so
 * what one writes the other returns. enabledChecker asks a DeviceInfo built from the injected
 * context on every check.
 */
package app.settings.notification

import android.content.Context
import app.callbacks.EnabledChecker
import app.callbacks.FlagProvider
import app.callbacks.PushTokenRegistrar
import app.callbacks.ValueCallback
import app.device2.DeviceInfo
import app.push.notification.PushTrackingStore
import app.push.notification.PushTokenRegistrarImpl
import javax.inject.Inject

/**
 * The notification settings feature: registers the device's push token for the signed-in partner.
 */
class SettingsNotificationFeatureImpl @Inject constructor(
    private val pushTokenRegistrar: PushTokenRegistrarImpl,
    private val context: Context,
    private val pushTrackingStore: PushTrackingStore,
) : SettingsNotificationFeature {
    /**
     * Returns the injected instance itself, so every caller shares one registrar.
     */
    override fun getPushTokenRegistrar(): PushTokenRegistrar = pushTokenRegistrar

    override fun valueCallback(): ValueCallback = object : ValueCallback {
        override fun onResult(value: Boolean) = pushTrackingStore.setPushTrackingEnabled(value)
    }

    override fun flagProvider(): FlagProvider = FlagProvider { pushTrackingStore.isPushTrackingEnabled() }

    /**
     * A fresh DeviceInfo is made each time the checker runs, so no result is kept between checks.
     */
    override fun enabledChecker(): EnabledChecker = EnabledChecker { DeviceInfo(context).isNotificationsEnabled() }
}
