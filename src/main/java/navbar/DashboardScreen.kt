package navbar

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Root screen of the Dashboard tab: the screen its feature provides.
 */
class DashboardScreen(screen: FragmentScreen) : FragmentScreen by screen
