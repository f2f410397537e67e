/*
 * Declares a source that supplies a CommonConfig.
 */
package feature

import app.config2.CommonConfig

interface FeatureProvider {
    fun provideFeature(): CommonConfig
}
