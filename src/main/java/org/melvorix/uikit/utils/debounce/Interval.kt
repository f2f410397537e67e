package org.melvorix.uikit.utils.debounce

/**
 * The least time between two accepted clicks, in milliseconds.
 */
data class Interval(val millis: Long)
