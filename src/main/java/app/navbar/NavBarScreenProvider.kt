/*
 * Maps each bottom-bar screen type to its root Cicerone screen.
 */
package app.navbar

import com.dordenex.routing.NavBarScreenTypes
import screens.CiceroneScreen

interface NavBarScreenProvider {

    fun provideScreen(navBarScreenTypes: NavBarScreenTypes): CiceroneScreen
}
