/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging and forwards them to an
 * injected PushNotificationHandler. Startup happens in two steps: onCreate injects dependencies
 * from a component found through the application, then asks the handler through checkService
 * whether to run, passing createService as the callback. Only a true answer runs the base onCreate
 * and starts the handler; a false one stops the service.
 */
package com.dordenex.mobile_services.impl.presentation.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dordenex.core.models.MobileServices
import javax.inject.Inject
import notification.di.MessagingComponent
import notification.di.MessagingComponentProvider
import notification.push.PushNotificationHandler
import viewmodel.ViewModelCreators

/**
 * Google's push service for the app: hands received messages and new tokens to the push handler.
 * It runs only on a device whose push service is Google's.
 */
class GoogleMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var messagingServiceHandler: PushNotificationHandler

    /**
     * The component is built on first access, which is the inject call in onCreate.
     */
    private val component: MessagingComponent by lazy { buildComponent() }

    private fun buildComponent(): MessagingComponent {
        // If the application is not a ViewModelCreators, has no entry for
        // MessagingComponentProvider, or that entry has another type, error throws
        // IllegalStateException, so onCreate fails.
        val componentProvider = (application as? ViewModelCreators)?.creators()
            ?.get(MessagingComponentProvider::class.java)?.get() as? MessagingComponentProvider
            ?: error("Cannot create dependency ${MessagingComponentProvider::class.java}")
        return componentProvider.getComponent()
    }

    fun createService(availableToCreate: Boolean) {
        if (!availableToCreate) {
            stopSelf()
            return
        }
        // The base onCreate runs only on this path, so a stopped service never starts its base
        // setup.
        super.onCreate()
        messagingServiceHandler.onStart()
    }

    override fun onCreate() {
        // Injection must come first, because messagingServiceHandler is lateinit and reading it
        // earlier throws.
        component.inject(this)
        messagingServiceHandler.checkService(
            MobileServices.GMS,
            ::createService
        )
    }

    override fun onDestroy() {
        messagingServiceHandler.cancelScopes()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            val messageData = message.data
            // Only the data map is forwarded, and a message with an empty data map is dropped.
            if (messageData.isNotEmpty()) {
                messagingServiceHandler.onMessageReceived(messageData)
            }
        } catch (e: Exception) {
            // Any exception from the handler is recorded as non-fatal and swallowed, so it does
            // not escape this callback.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        messagingServiceHandler.onTokenRefresh(token)
    }
}
