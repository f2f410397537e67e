/*
 * Rebuilds a request from a received response, adding a fresh bearer token. authenticate holds a
 * mutex while getToken either reuses the stored token or calls refreshToken. refreshToken goes
 * through a lazily built client of its own, and the new result is saved to tokenRepository.
 */
package app.auth2

import api.auth.AuthApi
import auth.token.AuthTokenStore
import com.google.gson.Gson
import com.dordenex.onexservice.exeptions.BadAuthTokenException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mappers.toStatisticsModel
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import statsmodel.AuthResult
import app.tls.withIsrgRoots
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes

/***
 * Класс для обновления токена
 */

class TokenAuthenticator(
    private val tokenRepository: AuthTokenStore,
    private val gson: Gson,
    private val interceptors: List<Interceptor> = emptyList(),
    private val domain: () -> String,
) : TokenRefreshAuthenticator {

    /**
     * Time of the last successful refresh in milliseconds; because it starts at 0, the first
     * getToken call always refreshes.
     */
    private var lastRefreshTime = 0L

    private val okHttpClient by lazy { createClient() }
    /**
     * domain() is read only once, when the Retrofit instance is first built, so later changes to
     * it are not picked up.
     */
    private val retrofit by lazy { createRetrofit(okHttpClient, domain()) }
    private val partnerApi by lazy { retrofit.create(AuthApi::class.java) }
    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request =
        runBlocking(SupervisorJob() + Dispatchers.IO) {

            // Lets only one caller run getToken at a time, so concurrent failures do not each
            // refresh; callers queued behind a refresh find lastRefreshTime recent and reuse the
            // saved value.
            mutex.withLock {
                try {
                    response.request.newBuilder()
                        .header("Authorization", "Bearer ${getToken()}")
                        .build()
                } catch (error: Throwable) {
                    error.printStackTrace()
                    // Any failure, including a network error during refresh, reaches the caller as
                    // BadAuthTokenException.
                    throw BadAuthTokenException()
                }
            }
        }


    private suspend fun getToken(): String {
        val currentTime = System.currentTimeMillis()

        // Example: after a refresh at 1,000,000 ms, a call at 1,030,000 reuses the stored value,
        // while a call at 1,060,000 refreshes again.
        return if (currentTime < lastRefreshTime + 1.minutes.inWholeMilliseconds) {
            tokenRepository.getRefreshToken().removePrefix("Bearer ")
        } else {
            val tokenResult = refreshToken()
            tokenRepository.saveToken(tokenResult)
            tokenResult.accessToken
        }
    }


    private suspend fun refreshToken(): AuthResult {
        val tokenResult = partnerApi.refreshToken(
            refreshToken = tokenRepository.getAccessToken().orEmpty()
        )
        val authResult = tokenResult.data.toStatisticsModel()
        // Set only after the call and the mapping succeed, so a failed refresh is tried again on
        // the next call.
        lastRefreshTime = System.currentTimeMillis()
        return authResult
    }

    /**
     * Allows one asynchronous request at a time and both TLS and cleartext connections;
     * interceptors are added in list order.
     */
    private fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(90L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .dispatcher(Dispatcher().apply { maxRequests = 1 })
            .connectionSpecs(listOf(ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).build(), ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT).build()))
            .also { builder -> interceptors.forEach { builder.addInterceptor(it) } }
            .also { it.withIsrgRoots() }
            .build()
    }

    private fun createRetrofit(client: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()

}
