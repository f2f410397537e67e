/*
 * A navigation screen that opens the settings fragment.
 */
package settings.screen

import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings.impl.presentation.SettingsFragment

class SettingsScreen : FragmentScreen {

    /**
     * The given factory is ignored and the fragment comes from newInstance.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return SettingsFragment.newInstance()
    }
}
