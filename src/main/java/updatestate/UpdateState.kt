/*
 * Models the download as a closed set of states, so a when over UpdateState needs no else branch.
 */
package updatestate

/**
 * State of the update package download.
 */
sealed class UpdateState {
    data object Idle : UpdateState()
    data class Progress(val percent: Int) : UpdateState()
    data object Installing : UpdateState()
    data object Failed : UpdateState()
    data object Retry : UpdateState()
    data object NoSpace : UpdateState()
    data object Stopped : UpdateState()
}
