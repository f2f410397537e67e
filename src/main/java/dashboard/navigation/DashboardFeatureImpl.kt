/*
 * DashboardFeatureImpl returns itself from resolve as the ThemeProvider. Its theme getter builds a
 * new DashboardScreen on each read, typed as AuthenticatorHolder.
 */
package dashboard.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.paymentmodel.ValueHolder
import app.theme.ThemeProvider
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import screen.AuthenticatorHolder
import javax.inject.Inject

/**
 * The dashboard feature: gives the Dashboard tab its root screen.
 */
class DashboardFeatureImpl @Inject constructor() : ValueHolder, ThemeProvider {

    override fun resolve(): ThemeProvider = this

    override val theme: AuthenticatorHolder
        get() = DashboardScreen()
}

class DashboardScreen : FragmentScreen {
    /**
     * The factory is not used; each call returns a fresh fragment from newInstance.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = DashboardFragment.newInstance()
}
