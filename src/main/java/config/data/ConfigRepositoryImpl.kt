/*
 * Exposes the common config as the feature, reading it from the local config data source on every
 * call.
 */
package config.data

import app.config2.CommonConfig
import app.config.ConfigLocalDataSource
import feature.ConfigRepository
import javax.inject.Inject

class ConfigRepositoryImpl @Inject constructor(
    private val configLocalDataSource: ConfigLocalDataSource
) : ConfigRepository {

    override fun provideFeature(): CommonConfig = configLocalDataSource.getCommonConfig()

}
