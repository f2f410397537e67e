/*
 * Implementers supply createScreen; provideScreen, the NavBarScreenProvider call, passes the tab
 * type straight to it.
 */
package navbar

import app.navbar.NavBarScreenProvider
import com.dordenex.routing.NavBarScreenTypes
import screen.AuthenticatorHolder

/**
 * Builds the root screen of each tab.
 */
interface NavBarScreenCreator : NavBarScreenProvider {

    /**
     * Receives the same tab type that provideScreen was given.
     */
    fun createScreen(type: NavBarScreenTypes): AuthenticatorHolder

    override fun provideScreen(navBarScreenTypes: NavBarScreenTypes): AuthenticatorHolder =
        createScreen(navBarScreenTypes)
}
