/*
 * Holds a password value with its error message; empty() returns both as blank strings.
 */
package credentials

data class Password(
    val value: String,
    val error: String
) {
    companion object {
        fun empty(): Password {
            return Password(
                value = "",
                error = ""
            )
        }
    }
}
