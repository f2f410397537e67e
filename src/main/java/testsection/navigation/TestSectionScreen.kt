/*
 * Navigation screen that creates the test section fragment through newInstance, without using the
 * given FragmentFactory.
 */
package testsection.navigation

import navigation.AuthenticatorHolder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.dordenex.test_section.impl.presentation.TestSectionFragment

class TestSectionScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment = TestSectionFragment.newInstance()
}
