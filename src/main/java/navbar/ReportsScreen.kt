package navbar

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Root screen of the Reports tab: the screen its feature provides.
 */
class ReportsScreen(screen: FragmentScreen) : FragmentScreen by screen
