/*
 * Implements SecretStorage by building a KeyManager over the two injected stores and running
 * initKeys during construction, so keys exist once this instance does.
 */
package app.security.keys

import app.storage.KeyValueStore
import app.storage.CaStorage

internal class SecureStorageImpl(
    private val preferencesDataSource: KeyValueStore,
    secretPreferenceDataSource: CaStorage,
) : SecretStorage {

    private val keyManager = KeyManager(
        privateDataSource = preferencesDataSource,
        secretPreferenceDataSource = secretPreferenceDataSource
    ).apply {
        initKeys()
    }
}
