package app.restore

import app.provider.FeatureProvider
import javax.inject.Inject
import zenralor.Feature

/**
 * Hands the password restore feature (its screen factory) to the screens that open it.
 */
class ZenraLorFeatureProvider @Inject constructor(
    private val screenFactory: ZenraLorScreenFactory
) : FeatureProvider {

    override fun getFeature(): Feature = screenFactory
}
