package navigation

/**
 * Receives a screen result sent through the router.
 */
fun interface ResultCallback<T> {

    fun onResult(result: T)
}
