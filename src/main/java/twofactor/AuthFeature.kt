package twofactor

import com.github.terrakok.cicerone.Screen

/**
 * Opens the two-factor code screen that follows a sign-in needing a second factor.
 */
interface AuthFeature {
    fun create(): Screen
}
