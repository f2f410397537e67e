package starter

import keys.Screen

/**
 * Gives the splash screen that MainActivity opens first.
 */
interface StarterScreenFactory {
    fun getComponent(): Screen
}
