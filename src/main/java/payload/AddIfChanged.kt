package payload

import diffpayload.addIfChanged as addChanged

/**
 * Adds newValue when it differs from oldValue (the change-payload helper under this package).
 */
fun <T : Any> MutableCollection<in T>.addIfChanged(oldValue: T, newValue: T) = addChanged(oldValue, newValue)
