package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider as LifecycleViewModelProvider
import kotlin.reflect.KClass

object ViewModelCreator {
    /**
     * Tries the KClass overload, then the Class one with extras, then Class alone. Any error other
     * than AbstractMethodError propagates.
     */
    fun <VM : ViewModel> create(
        factory: LifecycleViewModelProvider.Factory,
        modelClass: KClass<VM>,
        extras: CreationExtras,
    ): VM = try {
        factory.create(modelClass, extras)
    } catch (e: AbstractMethodError) {
        // Falls back to the Class-based overloads when the factory does not implement the KClass one.
        try {
            factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            // This last resort gives the factory no extras.
            factory.create(modelClass.java)
        }
    }
}
