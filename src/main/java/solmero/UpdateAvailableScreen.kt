/*
 * Navigation screen that shows UpdateAvailableBottomSheet for the given update model. It creates
 * the sheet through newInstance rather than through the passed FragmentFactory.
 */
package solmero

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableBottomSheet
import navigation.AuthenticatorHolder

class UpdateAvailableScreen(private val appUpdateUiModel: AppUpdateUiModel) : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment = UpdateAvailableBottomSheet.newInstance(appUpdateUiModel)
}
