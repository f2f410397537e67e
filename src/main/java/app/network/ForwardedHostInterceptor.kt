package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's own host name in X-Forwarded-Host with every request.
 */
class ForwardedHostInterceptor(private val host: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Forwarded-Host", host)
                .build()
        )
}
