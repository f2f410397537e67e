/*
 * Dagger module that binds the security objects under ClientScope. Both storage bindings come from
 * DependenciesProvider, and provideSecureStorage consumes them. As a result, each scoped component
 * builds one SecureStorageImpl, whose constructor loads or creates the key pair.
 */
package app.security.keys

import dagger.Module
import dagger.Provides
import org.melvorix.client.secret.ClientScope
import org.melvorix.client.one.secret.api.Keys
import org.melvorix.client.one.secret.impl.KeysImpl
import org.melvorix.client.one.secret.impl.SecurityImpl
import app.di7.DependenciesProvider
import app.storage.KeyValueStore
import app.storage.CaStorage
import app.common.labels.LabelProvider

@Module
internal class SecurityModule {

    @ClientScope
    @Provides
    fun providePreferencesDataSource(
        provider: DependenciesProvider
    ): KeyValueStore = provider.getCaSettings()

    @ClientScope
    @Provides
    fun provideKeys(applicationId: String, whence: Int): Keys {
        return KeysImpl(applicationId, whence)
    }

    @ClientScope
    @Provides
    fun provideSecurity(applicationId: String): LabelProvider {
        // The native library named security is loaded before SecurityImpl is built, each time this
        // provider runs; under ClientScope that happens once per component.
        System.loadLibrary("security")
        return SecurityImpl(applicationId, false)
    }

    @ClientScope
    @Provides
    fun provideSecureStorage(
        preferencesDataSource: KeyValueStore,
        secretPreferenceDataSource: CaStorage
    ): SecretStorage {
        return SecureStorageImpl(
            preferencesDataSource = preferencesDataSource,
            secretPreferenceDataSource = secretPreferenceDataSource,
        )
    }

    @ClientScope
    @Provides
    fun provideSecretPreferenceDataSource(
        provider: DependenciesProvider
    ): CaStorage = provider.getCaStorage()
}
