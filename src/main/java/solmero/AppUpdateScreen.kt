/*
 * Navigation screen that opens AppUpdateFragment for the given update model. The supplied
 * FragmentFactory is ignored, and newInstance is called directly.
 */
package solmero

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateFragment
import navigation.AuthenticatorHolder

class AppUpdateScreen(private val appUpdateUiModel: AppUpdateUiModel) : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment = AppUpdateFragment.newInstance(appUpdateUiModel)
}
