// Stand-in for the partner's API server: one received request, read once (method, path, query,
// headers, JSON body), as the handlers see it.
package partnerapi

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest

class Call(val request: RecordedRequest) {
    val method: String = request.method ?: "GET"
    val url = request.requestUrl
    /** The path without a trailing slash, e.g. /mobile/Auth/Token. */
    val path: String = (url?.encodedPath ?: request.path?.substringBefore('?') ?: "/").trimEnd('/').ifEmpty { "/" }
    val bodyText: String = request.body.clone().readUtf8()
    val body: JsonElement? = Wire.parse(bodyText)
    val json: JsonObject = body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    fun header(name: String): String? = request.getHeader(name)
    val authorization: String? get() = header("Authorization")
    val apiVersion: String? get() = header("api-version")

    fun query(name: String): String? = url?.queryParameter(name)
    fun queryInt(name: String): Int? = query(name)?.trim()?.toIntOrNull()
    fun queryLong(name: String): Long? = query(name)?.trim()?.toLongOrNull()
    fun queryBool(name: String): Boolean? = query(name)?.trim()?.lowercase()?.let { it == "true" || it == "1" }

    fun str(key: String): String? = json.get(key)?.takeIf { it.isJsonPrimitive }?.asString
    fun int(key: String): Int? = json.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
    fun long(key: String): Long? = json.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }
    fun bool(key: String): Boolean? = json.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.lowercase()?.let { it == "true" || it == "1" }

    /** Reads a value under the first of the given keys that the body holds. */
    fun strOf(vararg keys: String): String? = keys.firstNotNullOfOrNull { str(it) }
    fun intOf(vararg keys: String): Int? = keys.firstNotNullOfOrNull { int(it) }

    override fun toString(): String = "$method $path${url?.encodedQuery?.let { "?$it" } ?: ""} $bodyText"
}
