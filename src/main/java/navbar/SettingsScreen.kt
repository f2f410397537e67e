package navbar

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Root screen of the Settings tab: the screen its feature provides.
 */
class SettingsScreen(screen: FragmentScreen) : FragmentScreen by screen
