package payloads

/**
 * Builds change payloads field by field: a changed field adds its new value.
 */
object DiffCollector {
    fun <T : Any> collect(payloads: MutableCollection<Any>, oldValue: T, newValue: T) {
        if (oldValue != newValue) payloads.add(newValue)
    }
}

fun <T : Any> addChange(payloads: MutableCollection<Any>, oldValue: T, newValue: T) =
    DiffCollector.collect(payloads, oldValue, newValue)

fun <T : Any> collect(changes: MutableCollection<Any>, oldState: T, newState: T) =
    DiffCollector.collect(changes, oldState, newState)
