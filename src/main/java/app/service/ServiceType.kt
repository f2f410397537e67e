package app.service

import kotlin.reflect.KClass

/**
 * The API interface a service is created for; callers pass `SomeApi::class`.
 */
typealias ServiceType<T> = KClass<T>
