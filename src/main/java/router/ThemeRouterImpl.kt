/*
 * Supplies the theme feature's screen as a FragmentScreen that creates a new ThemesFragment each
 * time the navigator opens it.
 */
package router

import com.dordenex.theme.presentation.ThemesFragment
import com.dordenex.theme.router.ThemeRouter
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import keys.Screen

class ThemeRouterImpl @Inject constructor() : ThemeRouter {
    override fun create(): Screen = FragmentScreen { ThemesFragment() }
}
