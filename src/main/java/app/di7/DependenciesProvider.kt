/*
 * Supplies the settings store and CaStorage that the component receives from outside.
 */
package app.di7

import app.storage.CaStorage
import app.storage.KeyValueStore

interface DependenciesProvider {
    fun getCaSettings() : KeyValueStore

    fun getCaStorage() : CaStorage
}
