package diff

import payloads.DiffCollector

/**
 * Adds newValue to these change payloads when it differs from oldValue.
 */
fun <T : Any> MutableCollection<Any>.addDiff(oldValue: T, newValue: T) =
    DiffCollector.collect(this, oldValue, newValue)
