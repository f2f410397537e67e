/*
 * Gson-mapped model of the common config section, holding theme ids, a support flag, testing
 * logins and the site domain, with value-based equality over those four fields.
 */
package config.model

import com.google.gson.annotations.SerializedName
import com.dordenex.config.data.reflection.JsonRequired

class CommonConfig {
    /**
     * Private setters mean only reflection-based deserialization, such as Gson's, fills these
     * fields after construction.
     */
    @SerializedName("AvailableThemes")
    @JsonRequired
    lateinit var availableThemes: List<Int>
        private set

    @SerializedName("HasSupport")
    @JsonRequired
    var hasSupport: Boolean = false
        private set

    @SerializedName("LoginsForTesting")
    @JsonRequired
    lateinit var loginsForTesting: List<String>
        private set

    @SerializedName("SiteDomain")
    @JsonRequired
    lateinit var siteDomain: String
        private set

    /**
     * Reading an unassigned lateinit field throws UninitializedPropertyAccessException, so equals,
     * hashCode and toString all fail on an instance whose lists or domain were never set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonConfig) return false
        if (availableThemes != other.availableThemes) return false
        if (hasSupport != other.hasSupport) return false
        if (loginsForTesting != other.loginsForTesting) return false
        if (siteDomain != other.siteDomain) return false
        return true
    }

    /**
     * Combines the same four fields equals compares, each step multiplying by 31, so equal configs
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = availableThemes.hashCode()
        result = 31 * result + hasSupport.hashCode()
        result = 31 * result + loginsForTesting.hashCode()
        result = 31 * result + siteDomain.hashCode()
        return result
    }

    override fun toString(): String {
        return "Common(" +
                "availableThemes=$availableThemes, " +
                "hasSupport=$hasSupport, " +
                "loginsForTesting=$loginsForTesting, " +
                "siteDomain=$siteDomain" +
                ")"
    }
}
