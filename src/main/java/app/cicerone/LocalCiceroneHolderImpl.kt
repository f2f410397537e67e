/*
 * Keeps one Cicerone per nav-bar screen type, keyed by the type's screen tag, and builds it on
 * first request; clear drops them all, so later requests build fresh ones.
 */
package app.cicerone

import com.dordenex.routing.NavBarScreenTypes
import com.github.terrakok.cicerone.Cicerone
import navbar.NavBarScreenCreator
import routing.LocalCiceroneHolder
import routing.Router

class LocalCiceroneHolderImpl(
    private val navBarScreenFactory: NavBarScreenCreator,
) : LocalCiceroneHolder {

    private val cicerones = HashMap<String, Cicerone<Router>>()

    /**
     * isNew counts only when the tag is absent: an existing Cicerone comes back as it is, without
     * a new root screen.
     */
    override fun getCicerone(type: NavBarScreenTypes, isNew: Boolean): Cicerone<Router> =
        cicerones.getOrPut(type.screenTag()) {
            Cicerone.create(Router()).also {
                if (isNew) it.router.newRootScreen(navBarScreenFactory.createScreen(type))
            }
        }

    override fun getOrCreateRouter(screenType: NavBarScreenTypes): Pair<Router, Boolean> {
        // Checked before getCicerone, which would add the key and make the answer always true.
        val existed = cicerones.containsKey(screenType.screenTag())
        return getCicerone(screenType, true).router to existed
    }

    override fun clear() {
        cicerones.clear()
    }
}
