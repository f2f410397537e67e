/*
 * Builds an ApiService through Retrofit for a given base URL. When cacheSize is positive, the
 * OkHttp client asks the server for data from that byte offset onward. A new client and Retrofit
 * are created on every createApi call.
 */
package app.network

import app.tls.withIsrgRoots
import api.ApiService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApiClientFactory {

    private fun buildClient(cacheSize: Long): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // A zero or negative size adds no Range header, so the full body is requested; for
        // example, 1024 sends bytes=1024-.
        if (cacheSize > 0) {
            builder.networkInterceptors().add { chain ->
                // Запрашиваем данные, начиная с байта cacheSize
                val requestBuilder = chain.request().newBuilder()
                requestBuilder.header("Range", "bytes=$cacheSize-")
                chain.proceed(requestBuilder.build())
            }
        }

        val client = builder.build().newBuilder().withIsrgRoots()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(90L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .build()

        return client
    }

    private fun buildRetrofit(cacheSize: Long, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(buildClient(cacheSize))
            .build()
    }

    fun createApi(cacheSize: Long, baseUrl: String): ApiService =
        buildRetrofit(cacheSize, baseUrl).create(ApiService::class.java)

    companion object
}
