/*
 * Drives bottom-bar navigation by pairing a per-screen router from LocalCiceroneHolder with the
 * state kept in NavBarDataSource. navigateTo first resets the stack of a tab whose router already
 * existed, then records the new screen, then runs any extra commands on that screen's router.
 * clear drops the routers and returns the state to its initial value.
 */
package app.navbar

import com.dordenex.routing.NavBarScreenTypes
import com.dordenex.routing.bottom_nav_bar.NavBarCommandState
import navigation.LocalCiceroneHolder
import navigation.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NavBarRouter @Inject constructor(
    private val navigationDataSource: NavBarDataSource,
    private val ciceroneHolder: LocalCiceroneHolder,
    private val screenProvider: NavBarScreenProvider
) {

    fun clear() {
        ciceroneHolder.clear()
        navigationDataSource.reset()
    }

    fun navigateTo(
        screenType: NavBarScreenTypes,
        recreateRoot: Boolean = true,
        additionalCommands: Router.() -> Unit = {}
    ) {
        applyScreen(screenType = screenType, recreateRoot = recreateRoot)
        navigationDataSource.updateScreen(currentScreenType = screenType, newRootScreen = recreateRoot)
        val router = resolveRouter(screenType = screenType)
        additionalCommands(router)
    }

    fun getCurrentScreenType(): NavBarScreenTypes = navigationDataSource.getCurrentState().screenType

    fun observeState(): Flow<NavBarCommandState> {
        return navigationDataSource.getState()
    }

    /**
     * Records the screen with newRootScreen false and issues no router commands.
     */
    fun setCurrentScreen(currentScreenType: NavBarScreenTypes) {
        navigationDataSource.updateScreen(
            currentScreenType = currentScreenType,
            newRootScreen = false
        )
    }

    private fun applyScreen(screenType: NavBarScreenTypes, recreateRoot: Boolean) {
        val (router, tabAlreadyCreated) = ciceroneHolder.getOrCreateRouter(screenType = screenType)
        // A router that was just created is left as it is; only a tab that already existed gets
        // its stack rebuilt or rewound.
        if (!tabAlreadyCreated) return

        if (recreateRoot) {
            router.newRootScreen(screenProvider.provideScreen(screenType))
        } else {
            router.backTo(null)
        }
    }

    private fun resolveRouter(screenType: NavBarScreenTypes): Router {
        return ciceroneHolder.getOrCreateRouter(screenType).first
    }
}
