package utils

/**
 * Builds pairs for callers that hand two values on as one result.
 */
object PairUtils {
    fun <A, B> of(first: A, second: B): Pair<A, B> = Pair(first, second)
}
