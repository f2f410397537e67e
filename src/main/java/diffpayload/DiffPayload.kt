package diffpayload

/**
 * Change payloads of list items, built field by field: a field whose value changed adds its new
 * value to the payload collection.
 */
fun <T : Any> MutableCollection<in T>.addIfChanged(oldValue: T, newValue: T) {
    if (oldValue != newValue) add(newValue)
}

fun <T : Any> diffCollect(payloads: MutableCollection<in T>, oldValue: T, newValue: T) =
    payloads.addIfChanged(oldValue, newValue)
