/*
 * Sealed duration choices, each mapped by CustomSnackbar.make to a base-bar duration.
 */
package app.snackbar

sealed interface SnackbarDuration {
    object LongDuration : SnackbarDuration
    object IndefiniteDuration: SnackbarDuration
    object CustomDuration: SnackbarDuration
    object ShortDuration : SnackbarDuration
}
