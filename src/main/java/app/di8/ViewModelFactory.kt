package app.di8

import androidx.lifecycle.ViewModel

/**
 * T is bounded by ViewModel, so only ViewModel subclasses can be produced.
 */
interface ViewModelFactory<T:ViewModel> {
    fun get(): T
}
