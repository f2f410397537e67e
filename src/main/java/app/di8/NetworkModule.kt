/*
 * Builds the HTTP stack for the affiliate backend. Four interceptors, in the order forwarded host,
 * logging, server error, host, are handed both to SmartClientProvider and to TokenAuthenticator.
 * TokenAuthenticator is also attached to the client as its authenticator. The interceptor
 * providers are unscoped, so the client and the authenticator each receive their own interceptor
 * instances. ServiceGenerator creates Retrofit services against a fixed base URL, using whatever
 * client SmartClientProvider has cached when a service asks for it.
 */
package app.di8

import app.auth2.RetrofitServiceGenerator
import app.auth2.ServiceGenerator
import app.auth2.SmartClientProvider
import app.auth2.TokenAuthenticator
import app.auth2.TokenRefreshAuthenticator
import app.network.ForwardedHostInterceptor
import app.network.HostInterceptor
import app.network.ServerErrorInterceptor
import auth.token.AuthTokenStore
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import app.testsection.TestSectionFeature

@Module
interface NetworkModule {

    companion object {

        /**
         * The interceptor order here matches the authenticator's list, so both kinds of request
         * pass through the same sequence.
         */
        @Provides
        @Singleton
        fun provideClientModule(
            loggingInterceptor: HttpLoggingInterceptor,
            serverErrorInterceptor: ServerErrorInterceptor,
            forwardedHostInterceptor: ForwardedHostInterceptor,
            hostInterceptor: HostInterceptor,
            tokenAuthenticator: TokenRefreshAuthenticator
        ): SmartClientProvider = SmartClientProvider(
            listOf(
                forwardedHostInterceptor,
                loggingInterceptor,
                serverErrorInterceptor,
                hostInterceptor
            ),
            tokenAuthenticator
        )

        @Provides
        fun provideLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().apply {
                // Level NONE keeps the interceptor in the chain but logs nothing.
                level = HttpLoggingInterceptor.Level.NONE
            }

        @Provides
        fun provideServerErrorInterceptor(
            gson: Gson
        ): ServerErrorInterceptor =
            ServerErrorInterceptor(gson)

        /**
         * The authenticator gets its own copy of the interceptor list. Its trailing lambda
         * supplies the base URL each time it is needed.
         */
        @Provides
        @Singleton
        fun provideTokenAuthenticator(
            tokenRepository: AuthTokenStore,
            loggingInterceptor: HttpLoggingInterceptor,
            serverErrorInterceptor: ServerErrorInterceptor,
            forwardedHostInterceptor: ForwardedHostInterceptor,
            hostInterceptor: HostInterceptor,
            gson: Gson
        ): TokenRefreshAuthenticator {
            return TokenAuthenticator(tokenRepository, gson, listOf(forwardedHostInterceptor, loggingInterceptor, serverErrorInterceptor, hostInterceptor)) {
                "https://affiliate.example/"
            }
        }

        /**
         * The bound reference evaluates testSectionFeature.getHost() once, when the interceptor is
         * built. After that, getHost on that object is called whenever the interceptor asks for
         * the host.
         */
        @Provides
        fun provideHostInterceptor(testSectionFeature: TestSectionFeature): HostInterceptor =
            HostInterceptor(
                testSectionFeature.getHost()::getHost,
            )

        /**
         * The forwarded host is a fixed string and does not follow the test section host.
         */
        @Provides
        fun provideForwardedHostInterceptor(): ForwardedHostInterceptor =
            ForwardedHostInterceptor("affiliate.example")

        /**
         * Provider delays resolving SmartClientProvider until okHttpClientFactory runs. Each call
         * returns the same singleton and asks it for its cached client.
         */
        @Provides
        @Singleton
        fun provideApiServiceFactory(
            clientModule: Provider<SmartClientProvider>,
            gson: Gson,
        ): ServiceGenerator = RetrofitServiceGenerator(
            gson,
            okHttpClientFactory = { clientModule.get().getCachedClient() },
            domain = { "https://affiliate.example/" }
        )
    }

}
