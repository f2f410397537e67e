/*
 * Declares a contract for anything that exposes a ScreenConfig as screenState.
 */
package app.screenstate

interface ScreenState {

    val screenState: ScreenConfig
}
