package auth.login.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.auth.AuthenticatorHolder
import com.dordenex.auth.login.impl.presentation.LoginFragment

class LoginScreen : AuthenticatorHolder {
    /**
     * The given factory is ignored; the fragment always comes from LoginFragment.create.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return LoginFragment.create()
    }

}
