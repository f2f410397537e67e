/*
 * Holds one error text per password field (old, new, repeat); createEmpty sets all three to empty
 * strings.
 */
package password.ui

data class PasswordErrorsUiModel(
    val old: String,
    val new: String,
    val repeat: String
) {
    companion object {
        fun createEmpty() =
            PasswordErrorsUiModel("", "", "")
    }

    override fun toString(): String {
        return "PasswordErrorsUiModel(old=$old, new=$new, repeat=$repeat)"
    }
}
