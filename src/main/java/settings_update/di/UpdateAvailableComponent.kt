/*
 * Defines a small Dagger graph with no modules or component dependencies that injects the
 * update-available bottom sheet with a Router and an AppUpdateUiModel passed to the factory.
 */
package settings_update.di

import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableBottomSheet
import dagger.BindsInstance
import dagger.Component
import navigation.Router

@Component
interface UpdateAvailableComponent {
    fun inject(bottomSheet: UpdateAvailableBottomSheet)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance router: Router, @BindsInstance appUpdateUiModel: AppUpdateUiModel): UpdateAvailableComponent
    }
}
