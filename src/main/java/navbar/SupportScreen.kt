package navbar

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Root screen of the Support tab: the screen its feature provides.
 */
class SupportScreen(screen: FragmentScreen) : FragmentScreen by screen
