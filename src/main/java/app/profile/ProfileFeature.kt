package app.profile

import app.screens.ScreenProvider

/**
 * The profile feature: gives other features the factory of the profile screen.
 */
interface ProfileFeature {
    fun profileScreenFactory(): ScreenProvider
}
