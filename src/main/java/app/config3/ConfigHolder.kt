/*
 * Forwards every getConfig call to the injected FeatureProvider and keeps no CommonConfig of its
 * own.
 */
package app.config3

import app.config2.CommonConfig
import feature.FeatureProvider
import javax.inject.Inject

class ConfigHolder @Inject constructor(
    private val configRepository: FeatureProvider,
) {
    fun getConfig(): CommonConfig {
        return configRepository.provideFeature()
    }
}
