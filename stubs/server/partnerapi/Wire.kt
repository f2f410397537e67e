// Stand-in for the partner's API server: the JSON envelope and error shapes it answers with.
// Test class path only; the app never ships this code.
package partnerapi

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse

/**
 * Every key of the envelope in one place, matching the app's stats.ApiResult (payload under "Data")
 * and stats.AuthComponent (the error body).
 *
 * Success (HTTP 200): {"Data": <payload>}
 * Failure (HTTP 400/403/404/500): {"Message": "...", "ErrorCode": 2, "StatusCode": 400, "Errors": {"PASSWORD": "..."}}
 * The "Errors" map is keyed by the names of the app's ServerErrorField constants.
 * An unknown, expired or revoked access token answers 401, so the app's OkHttp authenticator refreshes.
 */
object Wire {
    const val DATA = "Data"
    const val ERROR_STATUS = "StatusCode"
    const val ERROR_CODE = "ErrorCode"
    const val ERROR_MESSAGE = "Message"
    const val ERROR_FIELDS = "Errors"

    val gson: Gson = GsonBuilder().serializeNulls().create()

    fun parse(body: String): JsonElement? =
        if (body.isBlank()) null else runCatching { JsonParser.parseString(body) }.getOrNull()

    fun ok(payload: Any?): MockResponse = json(200, linkedMapOf(DATA to payload))

    fun fail(status: Int, code: ErrorCode, message: String, fields: Map<String, String> = emptyMap()): MockResponse =
        json(
            status,
            linkedMapOf(
                ERROR_MESSAGE to message,
                ERROR_CODE to code.code,
                ERROR_STATUS to status,
                ERROR_FIELDS to fields
            )
        )

    fun json(status: Int, body: Any?): MockResponse =
        MockResponse()
            .setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(body))
}

/** The ErrorCode values this server sends. 0 is the app's ErrorsCode.Ok; the app reads others as no code. */
enum class ErrorCode(val code: Int) {
    OK(0),
    VALIDATION(1),
    BAD_CREDENTIALS(2),
    BAD_TOKEN(3),
    WRONG_CODE(4),
    NOT_FOUND(5),
    MODERATION(6),
    SERVER(7)
}

/** A failure raised while handling a request; the router turns it into the failure envelope. */
class ApiFailure(
    val status: Int,
    val code: ErrorCode,
    override val message: String,
    val fields: Map<String, String> = emptyMap()
) : RuntimeException(message) {
    companion object {
        fun validation(field: String, text: String) = ApiFailure(400, ErrorCode.VALIDATION, text, mapOf(field to text))
        fun unauthorized(text: String = "Token is missing, expired or revoked") = ApiFailure(401, ErrorCode.BAD_TOKEN, text)
        fun notFound(text: String) = ApiFailure(404, ErrorCode.NOT_FOUND, text)
    }
}
