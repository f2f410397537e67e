package navbar

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Root screen of the Marketing tab: the screen its feature provides.
 */
class MarketingScreen(screen: FragmentScreen) : FragmentScreen by screen
