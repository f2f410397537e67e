package seltetro

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Opens the PIN code and biometry settings screen (Settings -> PIN code).
 */
interface SelteTroScreenProvider {
    fun createFragmentFactory(): FragmentScreen
}
