package app.restore

import navigation.AuthenticatorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.auth.password_restore.impl.presentation.ZenraLorFragment

class ZenraLorScreen : AuthenticatorHolder {
    override fun createFragment(
        factory: FragmentFactory
    ): Fragment {
        // The passed factory is ignored; the fragment comes from ZenraLorFragment's own
        // factory.
        return ZenraLorFragment.newInstance()
    }
}
