/*
 * Provides app-level infrastructure: one shared Gson, the bundled local config, preference
 * wrappers, key-value, DataStore and crypto storage, error handling, a connection observer and a
 * snackbar controller. Most bindings are @Singleton and built once per component. PreferencesStore
 * and AppConfig are unscoped, so each injection point gets a new instance, though the wrappers and
 * Gson passed into them are the shared ones. The local config travels from the asset file as a raw
 * string into ConfigLocalDataSource, which parses it with the same Gson. Several stores are named
 * after context.packageName.
 */
package app.di8

import android.content.Context
import androidx.preference.PreferenceManager
import app.config.AppConfig
import app.config.ConfigLocalDataSource
import app.crypto.CryptoDomain
import app.crypto.StringDecryptor
import app.di.factories2.AppConfigImpl
import app.di.factories2.CryptoDomainImpl
import app.di.factories2.KeyValueStoreImpl
import app.errors.ErrorChannel
import app.errors.ErrorHandler
import app.errors.ErrorHandlerImpl
import app.snackbar.SnackbarController
import app.storage.CaStorage
import app.storage.DataStoreCaStorage
import app.storage.KeyValueStore
import app.appsflyer.AppsFlyerDependencies
import app.resources.ResourceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dordenex.ui_common.ConnectionObserver
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import org.melvorix.client.one.secret.api.Keys
import preferences.PlainPreferences
import preferences.PreferencesStore
import preferences.SecurePreferences

@Module
interface AppModule {

    companion object {

        /**
         * One ConnectionObserver is created from the Context and shared by every consumer.
         */
        @Provides
        @Singleton
        fun provideUiCommonComponent(context: Context): ConnectionObserver =
            ConnectionObserver.create(context)

        /**
         * ErrorHandlerImpl receives only the error logger taken from AppsFlyerDependencies, not
         * the whole dependency object.
         */
        @Provides
        @Singleton
        internal fun provideErrorRepository(
            errorRepository: ErrorChannel,
            resourceManager: ResourceManager,
            analyticsFeature: AppsFlyerDependencies
        ): ErrorHandler = ErrorHandlerImpl(errorRepository, resourceManager, analyticsFeature.getErrorLogger())

        @Provides
        @Named("localConfig")
        @Singleton
        fun provideLocalConfig(context: Context): String =
            context.assets.open("localConfig.json").use { inputStream ->
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                // String(ByteArray) decodes with the platform default charset, which is UTF-8 on
                // Android.
                return@use String(buffer)
            }

        /**
         * The config JSON is parsed with the lenient Gson below, so slightly malformed JSON in the
         * asset is still accepted.
         */
        @Provides
        @Singleton
        fun provideConfigRepository(
            gson: Gson,
            @Named("localConfig") json: String
        ): ConfigLocalDataSource =
            ConfigLocalDataSource(gson, json)


        /**
         * Unscoped: a new PreferencesStore is built per injection, but Android caches
         * SharedPreferences by file name, so every instance shares the same default and auth
         * preference files.
         */
        @Provides
        fun providePreferences(
            publicPreferencesWrapper: PlainPreferences,
            privatePreferencesWrapper: SecurePreferences,
            gson: Gson,
            context: Context
        ): PreferencesStore {
            return PreferencesStore(
                publicPreferencesWrapper = publicPreferencesWrapper,
                privatePreferencesWrapper = privatePreferencesWrapper,
                defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context),
                authPreferences = context.getSharedPreferences(
                    "io.daio.dresscode.prefs",
                    Context.MODE_PRIVATE
                ),
                gson = gson
            )
        }

        /**
         * Secure preferences are named by the package name. Being a singleton, every user shares
         * one wrapper.
         */
        @Provides
        @Singleton
        fun providePrivatePreferencesWrapper(context: Context): SecurePreferences =
            SecurePreferences(context, context.packageName)

        /**
         * setLenient lets Gson accept non-strict JSON such as unquoted names. serializeNulls
         * writes null fields as explicit nulls instead of dropping them.
         */
        @Provides
        @Singleton
        fun provideGson(): Gson = GsonBuilder()
            .setLenient()
            .serializeNulls()
            .create()

        /**
         * Unscoped, so each injection gets its own AppConfigImpl.
         */
        @Provides
        fun provideIdProvider(context: Context): AppConfig {
            return AppConfigImpl(context)
        }

        /**
         * The key-value store sits on top of the same singleton SecurePreferences.
         */
        @Provides
        @Singleton
        fun provideSecureStorage(
            privatePreferencesWrapper: SecurePreferences
        ): KeyValueStore {
            return KeyValueStoreImpl(privatePreferencesWrapper)
        }

        /**
         * CryptoDomainImpl is built once, and its decryptor and keys must be bindable somewhere in
         * this graph or its dependencies.
         */
        @Provides
        @Singleton
        fun provideCryptoDomain(
            context: Context,
            cryptoDomainUtils: StringDecryptor,
            keys: Keys
        ): CryptoDomain {
            return CryptoDomainImpl(context, cryptoDomainUtils, keys)
        }

        /**
         * DataStore storage named by the package name, created once so only one instance works on
         * that name.
         */
        @Provides
        @Singleton
        fun provideDataStore(
            context: Context
        ): CaStorage = DataStoreCaStorage(context, context.packageName)

        @Provides
        @Singleton
        fun providePublicPreferencesWrapper(context: Context): PlainPreferences =
            PlainPreferences(context, context.packageName)

        /**
         * One SnackbarController shared by all injection sites, so every screen talks to the same
         * controller.
         */
        @Provides
        @Singleton
        fun provideClock(): SnackbarController {
            return SnackbarController()
        }

    }

}
