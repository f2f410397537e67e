/*
 * Hands out two kinds of OkHttp client built from one shared configuration: ISRG roots, fixed
 * timeouts, a dispatcher capped at 20 concurrent requests, the token authenticator and the
 * connection specs below. The smart client carries no interceptors and is replaced once it is five
 * minutes old, checked inside a synchronized block. The cached client carries the injected
 * interceptors and is built once on first use.
 */
package app.auth2

import app.tls.withIsrgRoots
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class SmartClientProvider(
    private val interceptors: List<Interceptor>,
    private val tokenAuthenticator: TokenRefreshAuthenticator
) {

    private var smartClient: SmartClient? = null
    private var cachedClient: OkHttpClient? = null

    /**
     * Modern TLS is offered, and cleartext is also listed, so plain http base URLs can still
     * connect.
     */
    private val connectionSpecs: List<ConnectionSpec> = listOf(
        ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).build(),
        ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT).build()
    )

    private fun buildClient(interceptors: List<Interceptor>): OkHttpClient =
        configureBuilder(interceptors).build()

    private fun createClient(interceptors: List<Interceptor>): OkHttpClient = buildClient(interceptors)

    private fun configureBuilder(interceptors: List<Interceptor>): OkHttpClient.Builder {

        return OkHttpClient.Builder().withIsrgRoots()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .dispatcher(
                Dispatcher().apply {
                    maxRequests = 20
                }
            )
            .authenticator(tokenAuthenticator)
            .apply {
                interceptors.forEach(::addInterceptor)
            }
            .connectionSpecs(connectionSpecs)
    }

    fun getSmartClient(): OkHttpClient {
        // The client is rebuilt once it is five minutes old.
        return synchronized(this) {
            smartClient = smartClient?.let {
                // A client created at t=0 is still reused at 299999 ms and replaced at 300000 ms,
                // since five minutes is 300000 milliseconds.
                if ((System.currentTimeMillis() - it.createTime) >= 5.toDuration(DurationUnit.MINUTES).inWholeMilliseconds) {
                    SmartClient(createClient(emptyList()).also { println("Create new glideClient client!!!!") })
                } else {
                    it
                }
            } ?: SmartClient(createClient(emptyList()).also { println("Create new glideClient client!!!!") })

            smartClient!!
        }.okHttpClient
    }

    fun getCachedClient(): OkHttpClient {
        // Built on the first call and then reused for the lifetime of this provider.
        if (cachedClient == null) {
            cachedClient = createClient(interceptors)
        }

        return cachedClient!!
    }

    data class SmartClient(val okHttpClient: OkHttpClient, val createTime: Long = System.currentTimeMillis())

    companion object
}
