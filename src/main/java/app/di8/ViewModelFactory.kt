/*
 * Lets a view model be produced by a plain get() and handed to ViewModelProvider, which otherwise
 * asks for a Class-driven factory.
 */
package app.di8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

interface ViewModelFactory<T:ViewModel> {
    fun get(): T
}

/**
 * Adapts a ViewModelFactory to the factory that ViewModelProvider takes.
 */
fun <T : ViewModel> ViewModelFactory(factory: ViewModelFactory<T>): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // modelClass is ignored, so callers must request the same type T that the wrapped factory
        // builds.
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = factory.get() as VM
    }
