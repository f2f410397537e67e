/*
 * Receives push messages and token refreshes from HMS push and forwards them to an injected
 * PushNotificationHandler. onCreate builds and injects the component, then asks the handler to
 * check HMS. The handler's callback either stops the service or finishes creation. onDestroy
 * cancels the handler's scopes.
 */
package com.dordenex.services.mobile_services.impl.presentation.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.dordenex.core.models.MobileServices
import app.messaging.di.MessagingComponent
import app.messaging.di.MessagingComponentProvider
import javax.inject.Inject
import notification.push.PushNotificationHandler
import viewmodel.ViewModelCreators

class HuaweiMessagingService : HmsMessageService() {

    @Inject
    lateinit var messagingServiceHandler: PushNotificationHandler

    /**
     * Built on first access to component, which onCreate triggers, so the application must already
     * implement ViewModelCreators by then.
     */
    private val lazyComponent: Lazy<MessagingComponent> =
        lazy { buildComponent(this@HuaweiMessagingService) }
    private val component: MessagingComponent
        get() = lazyComponent.value

    private fun buildComponent(service: HuaweiMessagingService): MessagingComponent {
        // Looks up the creators entry keyed by MessagingComponentProvider's class and calls get().
        // A missing entry, or an application that is not a ViewModelCreators, throws
        // IllegalStateException.
        val componentProvider =
            (service.application as? ViewModelCreators)?.creators?.get(MessagingComponentProvider::class.java)?.get()
                ?: error(
                    "Cannot create dependency ${MessagingComponentProvider::class.java}")
        // The entry is not typed, so its result is checked before building. Any other type also
        // throws.
        if (componentProvider is MessagingComponentProvider) {
            return componentProvider.buildComponent()
        }
        error("Cannot create dependency ${MessagingComponentProvider::class.java}")
    }

    fun createService(availableToCreate: Boolean) {
        // When refused, stopSelf ends the service, and neither super.onCreate nor the handler's
        // onStart runs.
        if (!availableToCreate) {
            stopSelf()
            return
        }
        super.onCreate()
        messagingServiceHandler.onStart()
    }

    // super.onCreate() is deferred to createService, once the handler reports whether the service may run
    override fun onCreate() {
        // Injection must come first, because messagingServiceHandler is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        messagingServiceHandler.checkService(
            MobileServices.HMS,
            ::createService
        )
    }

    override fun onDestroy() {
        // The handler's scopes are cancelled before the base service tears down.
        messagingServiceHandler.cancelScopes()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        try {
            val messageData = message?.dataOfMap
            // A message with a null or empty data map never reaches the handler.
            if (messageData != null && messageData.isNotEmpty()) {
                messagingServiceHandler.onMessageReceived(messageData)
            }
        } catch (e: Exception) {
            // Failures are recorded to Crashlytics instead of propagating out of the callback.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        messagingServiceHandler.onTokenRefresh(token)
    }
}
