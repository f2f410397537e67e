/*
 * Runs after the rest of the chain and passes successful responses through untouched. Every other
 * status ends in a thrown exception, so callers never receive a non-2xx response from it. A 3xx
 * that reaches this point follows the same error-body path as a 4xx.
 */
package app.network

import com.dordenex.onexservice.exeptions.BadAuthException
import com.dordenex.onexservice.exeptions.BadRequestException
import com.dordenex.onexservice.exeptions.InnerServerException
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ServerException
import com.dordenex.onexservice.exeptions.ValidationException
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import stats.AuthComponent

/**
 * Turns failed answers into exceptions: 401 (left after the token refresh) into
 * BadAuthException, 5xx into InnerServerException, an error body with field errors into
 * ValidationException, a 400 without them into BadRequestException and any other error body into
 * ServerException.
 */
class ServerErrorInterceptor(private val gson: Gson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) return response
        // use closes the response before any exception leaves, since no caller ever gets this
        // response to close.
        response.use { _ ->
            if (response.code == 401) throw BadAuthException(response.message)
            if (response.code >= 500) throw InnerServerException(response.message)
            // peekBody copies at most 1,048,576 bytes without consuming the body. Malformed JSON,
            // or an empty body for which Gson returns null, falls back to a ServerException
            // carrying only the status.
            val serverError = runCatching {
                gson.fromJson(response.peekBody(MAX_ERROR_BODY).string(), AuthComponent::class.java)
            }.getOrNull() ?: throw ServerException(response.code, response.message)
            // Names match ignoring underscores and case, so "user_name" matches an entry USERNAME.
            // Unknown names are dropped, and when two names hit one entry, toMap keeps the last.
            val fieldErrors = serverError.errors.orEmpty().mapNotNull { (name, text) ->
                ServerErrorField.entries.firstOrNull { it.name.replace("_", "").equals(name.replace("_", ""), true) }
                    ?.let { it to text }
            }.toMap()
            if (fieldErrors.isNotEmpty()) throw ValidationException(fieldErrors, serverError.message)
            if (response.code == 400) throw BadRequestException(serverError.message)
            // A status of 0 in the body is replaced by the HTTP code. For example, a 409 body
            // without a status reports 409.
            throw ServerException(serverError).apply { if (statusCode == 0) statusCode = response.code }
        }
    }

    private companion object {
        const val MAX_ERROR_BODY = 1024L * 1024L
    }
}
