/*
 * Returns a view model from a ViewModelStore by key and creates one only when the stored entry is
 * missing or belongs to another class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider as LifecycleViewModelProvider
import app.viewmodel.keys.ViewModelKeys
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: LifecycleViewModelProvider.Factory,
    private val extras: CreationExtras,
) {
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = ViewModelKeys.defaultKey(modelClass)): T {
        val cached = store[key]
        // A matching cached instance is reused, and an OnRequeryFactory is notified before it is
        // returned.
        if (modelClass.isInstance(cached)) {
            (factory as? LifecycleViewModelProvider.OnRequeryFactory)?.onRequery(cached!!)
            return cached as T
        }
        // The base extras are copied and the key is added, so the factory can read which key it is
        // creating for.
        val creationExtras =
            MutableCreationExtras(extras).apply { set(ViewModelKeys.ViewModelKey, key) }
        val vm: T = ViewModelCreator.create(factory, modelClass, creationExtras)
        // This overwrites any entry of a different class stored under the same key.
        store.put(key, vm)
        return vm
    }
}
