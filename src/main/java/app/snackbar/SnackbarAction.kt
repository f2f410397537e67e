/*
 * Sealed bar-control choices: none, dismiss only, or a labelled button with a callback.
 */
package app.snackbar

sealed interface SnackbarAction {
    object NoAction : SnackbarAction
    object DismissAction : SnackbarAction
    data class Action(
        val actionButtonText: String,
        val actionButtonClick: () -> Unit
    ) : SnackbarAction
}
