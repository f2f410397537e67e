/*
 * Keeps the current bottom-bar command state in a MutableStateFlow that starts at, and resets to,
 * the Dashboard screen with both flags false. Callers can read the value once or observe it as a
 * Flow.
 */
package app.navbar

import com.dordenex.routing.NavBarScreenTypes
import com.dordenex.routing.bottom_nav_bar.NavBarCommandState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class NavBarDataSource {

    private val state = MutableStateFlow(initialState)

    fun reset() {
        state.value = initialState
    }

    fun getState(): Flow<NavBarCommandState> = state

    fun getCurrentState(): NavBarCommandState = state.value

    fun updateScreen(currentScreenType: NavBarScreenTypes, newRootScreen: Boolean) {
        // tabAlreadyCreated is true only when the new screen's tabId equals the previous screen's
        // tabId, e.g. Dashboard after Dashboard.
        state.value = NavBarCommandState(
            screenType = currentScreenType,
            newRootScreen = newRootScreen,
            tabAlreadyCreated = state.value.screenType.tabId == currentScreenType.tabId
        )
    }

    companion object {

        private val initialState = NavBarCommandState(
            screenType = NavBarScreenTypes.Dashboard,
            newRootScreen = false,
            tabAlreadyCreated = false
        )
    }
}
