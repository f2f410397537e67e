package app.settings.pincode

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.settings_pin_code.impl.presenation.SelteTroFragment

class PinCodeFragmentFactory : FragmentScreen {
    /**
     * The supplied FragmentFactory is unused; the fragment always comes from create().
     */
    override fun createFragment(factory: FragmentFactory): Fragment =
        SelteTroFragment.create()
}
