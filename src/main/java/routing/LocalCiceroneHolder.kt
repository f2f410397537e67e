package routing

import com.dordenex.routing.NavBarScreenTypes
import com.github.terrakok.cicerone.Cicerone

/**
 * Keeps one Cicerone (router and navigator holder) per bottom-bar tab.
 */
interface LocalCiceroneHolder {

    /**
     * Returns the tab's Cicerone, creating it if needed; a created one starts with the tab's root
     * screen when isNew is true (a restored tab already has its screens).
     */
    fun getCicerone(type: NavBarScreenTypes, isNew: Boolean): Cicerone<Router>

    /**
     * Returns the tab's router and whether the tab existed before this call.
     */
    fun getOrCreateRouter(screenType: NavBarScreenTypes): Pair<Router, Boolean>

    fun clear()
}
