package app.service.resolver

import app.service.ServiceType

/**
 * Turns a service type into the Java interface Retrofit builds the service from.
 */
object ServiceClassResolver {
    fun <T : Any> resolve(type: ServiceType<T>): Class<T> = type.java
}
