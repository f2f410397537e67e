/*
 * Supplies the main fragment for every screen type other than the main one and ignores the given
 * fragment factory.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.app.ui.main.MainFragment
import screen.AuthenticatorHolder

/**
 * Экран главного фрагмента для остальных типов экранов.
 */
class MainScreenTwo : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MainFragment.newInstance()
    }
}
