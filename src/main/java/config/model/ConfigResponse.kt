/*
 * Root of the config JSON, whose Common key maps to CommonConfig.
 */
package config.model

import com.google.gson.annotations.SerializedName
import com.dordenex.config.data.reflection.JsonRequired

class ConfigResponse{
    @SerializedName("Common")
    @JsonRequired
    lateinit var common: CommonConfig
        private set
}
