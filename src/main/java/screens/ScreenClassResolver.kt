/*
 * Maps each bottom-bar tab type to the Class of its root screen, for callers that compare or look
 * up screens by class.
 */
package screens

import com.dordenex.routing.NavBarScreenTypes
import navbar.DashboardScreen
import navbar.MarketingScreen
import navbar.ReportsScreen
import navbar.SettingsScreen
import navbar.SupportScreen

/**
 * Gives the class of each tab's root screen.
 */
object ScreenClassResolver {

    /**
     * With no else branch, a new NavBarScreenTypes subtype will not compile until it is mapped
     * here.
     */
    fun resolve(type: NavBarScreenTypes): Class<*> = when (type) {
        is NavBarScreenTypes.Dashboard -> DashboardScreen::class.java
        is NavBarScreenTypes.Reports -> ReportsScreen::class.java
        is NavBarScreenTypes.Marketing -> MarketingScreen::class.java
        is NavBarScreenTypes.Settings -> SettingsScreen::class.java
        is NavBarScreenTypes.Support -> SupportScreen::class.java
    }
}
