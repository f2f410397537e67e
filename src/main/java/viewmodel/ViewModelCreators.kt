package viewmodel

import javax.inject.Provider

/**
 * Возвращает map: класс -> Provider.
 */
interface ViewModelCreators {

    /**
     * Keys are ComponentProvider subclasses, each mapped to the Provider registered for it.
     */
    val creators: Map<Class<out ComponentProvider>, @JvmSuppressWildcards Provider<ComponentProvider>>

    // Some callers read the same map as componentProviders or creators().
    val componentProviders: Map<Class<out ComponentProvider>, Provider<ComponentProvider>>
        get() = creators

    fun creators(): Map<Class<out ComponentProvider>, Provider<ComponentProvider>> = creators
}
