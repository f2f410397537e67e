/*
 * Holds a login value with its error message; empty() blanks both.
 */
package credentials

data class Login(
    val value: String,
    val error: String
) {
    companion object {
        fun empty(): Login {
            return Login(
                value = "",
                error = ""
            )
        }
    }
}
