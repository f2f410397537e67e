package settings.screen

import V0.d_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings.impl.presentation.SettingsFragment

class SettingsScreen : d_2 {

    /**
     * Each call builds a new SettingsFragment through newInstance.
     */
    override fun a(factory: FragmentFactory): Fragment {
        return SettingsFragment.newInstance()
    }
}
