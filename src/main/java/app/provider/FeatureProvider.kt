package app.provider

import zenralor.Feature

/**
 * Gives the password restore feature to the screens that open it (login).
 */
interface FeatureProvider {

    fun getFeature(): Feature
}
