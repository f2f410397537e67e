package viewmodel

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key of the creators map: the ComponentProvider class the entry is registered under.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ComponentProviderKey(val value: KClass<out ComponentProvider>)
