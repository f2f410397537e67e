package providers

/**
 * The stored strings of the current language by key; each save replaces the whole set.
 */
class LocalizedStringsSink {

    // Saved on a background thread, read on the main thread.
    @Volatile
    private var strings: Map<String, String> = emptyMap()

    fun save(strings: List<Pair<String, String>>) {
        this.strings = strings.toMap()
    }

    operator fun get(key: String): String? = strings[key]
}
