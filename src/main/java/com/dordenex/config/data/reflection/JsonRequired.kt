package com.dordenex.config.data.reflection

/**
 * Marks a field that must be present in the parsed JSON; see [RequiredFieldsCheck].
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonRequired
