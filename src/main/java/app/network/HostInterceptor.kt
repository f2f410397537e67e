package app.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends requests to the host set in the test section instead of the built-in one. The host is
 * read for every request; an empty value leaves requests unchanged. A value may carry scheme and
 * port ("http://127.0.0.1:8080"); without a scheme, https is assumed.
 */
class HostInterceptor(private val host: () -> String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val override = host()?.trim().orEmpty()
        if (override.isEmpty()) return chain.proceed(request)
        val target = (if (override.contains("://")) override else "https://$override").toHttpUrlOrNull()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
