/*
 * Contract for building a ViewModel of type T from a SavedStateHandle.
 */
package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Контракт создания ViewModel.
 */
interface ViewModelCreator<T : ViewModel> {

    fun create(handle: SavedStateHandle): T
}
