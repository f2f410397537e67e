package app.testsection

/**
 * Gives the host ("host" or "host:port") that API calls are sent to instead of the built-in one;
 * an empty string means no override.
 */
fun interface TestHostProvider {
    fun getHost(): String
}
