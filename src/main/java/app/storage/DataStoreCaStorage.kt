package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * CaStorage backed by a Preferences DataStore file named after [name]; the file is opened on first
 * use.
 */
class DataStoreCaStorage(
    private val context: Context,
    private val name: String,
) : CaStorage {

    val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile(name) })
    }
}
