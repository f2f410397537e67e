/*
 * Exposes the support screen for navigation. The feature object is its own component holder, and
 * getComponent returns a SupportScreen that makes a SupportFragment.
 */
package support.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.core.provider.ComponentHolder
import app.core.provider.DependencyProvider
import com.dordenex.support.impl.presentation.support.SupportFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import screen.AuthenticatorHolder
import javax.inject.Inject

/**
 * The support feature: gives the Support tab its root screen.
 */
class SupportFeatureImpl @Inject constructor() : DependencyProvider, ComponentHolder {

    override fun getComponentHolder(): ComponentHolder = this

    override fun getComponent(): AuthenticatorHolder = SupportScreen()
}

class SupportScreen : FragmentScreen {
    /**
     * The given FragmentFactory is not used; the fragment always comes from
     * SupportFragment.create.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = SupportFragment.create()
}
