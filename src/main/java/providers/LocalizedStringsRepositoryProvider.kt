package providers

/**
 * Implemented by the application, which keeps the strings the screens show in place of the
 * built-in ones.
 */
interface LocalizedStringsRepositoryProvider {

    fun sink(): LocalizedStringsSink
}
