/*
 * Lists what a feature can obtain: an authenticator interactor, plus suspend and flow boolean
 * providers.
 */
package app.flow

import app.auth.AuthenticatorInteractor

/**
 * Dependencies exposed to the feature.
 */
interface FeatureComponent {
    fun authenticatorInteractor(): AuthenticatorInteractor
    fun checkEnabledProvider(): SuspendBooleanProvider
    fun currentLocationProvider(): BooleanFlowProvider
}
