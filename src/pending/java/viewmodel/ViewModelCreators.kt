package viewmodel

import di.Provider

/**
 * Возвращает map: класс -> Provider.
 */
interface ViewModelCreators {

    /**
     * Keys are ComponentProvider subclasses, each mapped to the Provider registered for it.
     */
    fun getCreators(): Map<Class<out ComponentProvider>, Provider<ComponentProvider>>
}
