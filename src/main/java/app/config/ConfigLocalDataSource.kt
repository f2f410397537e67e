/*
 * Turns a JSON config string into a CommonConfig, parsing and checking it on the first
 * getCommonConfig call and returning the same object after that.
 */
package app.config

import app.config2.CommonConfig
import com.dordenex.config.data.reflection.RequiredFieldsCheck
import com.dordenex.core.models.ThemeEnum
import com.google.gson.Gson
import config.model.ConfigResponse

/**
 * Parses the bundled local config (asset localConfig.json) once, on first use.
 */
class ConfigLocalDataSource(
    private val gson: Gson,
    private val json: String,
) {

    /**
     * lazy runs in synchronized mode by default, so concurrent first calls parse only once; if
     * parsing or the check throws, the caller gets the exception and the next call tries again.
     */
    private val parsedConfig: CommonConfig by lazy {
        val response = gson.fromJson(json, ConfigResponse::class.java)
        RequiredFieldsCheck.check(response)
        val common = response.common
        CommonConfig(
            availableThemes = common.availableThemes.map(ThemeEnum::fromValue),
            hasSupport = common.hasSupport,
            loginsForTesting = common.loginsForTesting,
            siteDomain = common.siteDomain,
        )
    }

    fun getCommonConfig(): CommonConfig = parsedConfig
}
