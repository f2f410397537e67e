/*
 * Builds a Retrofit implementation of a service interface. Each call invokes both the OkHttp
 * client factory and the domain supplier again, so every returned service gets its own Retrofit
 * instance. That instance uses the current domain as its base URL and converts bodies with Gson.
 */
package app.auth2

import app.service.ServiceType
import app.service.resolver.ServiceClassResolver
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitServiceGenerator(
    private val gson: Gson,
    private val okHttpClientFactory: () -> OkHttpClient,
    private val domain: () -> String,
) : ServiceGenerator {

    private fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

    private fun createRetrofitForUrl(url: String): Retrofit =
        createRetrofit(okHttpClient = okHttpClientFactory.invoke(), baseUrl = url)

    override fun <T : Any> createService(serviceClass: ServiceType<T>): T {
        // The service class is resolved twice, once to create the service and once to log its
        // simple name.
        return createRetrofitForUrl(url = domain.invoke()).create(
            ServiceClassResolver.resolve(serviceClass)
        ).also { println("Create new service: ${ServiceClassResolver.resolve(serviceClass).simpleName}") }
    }
}
