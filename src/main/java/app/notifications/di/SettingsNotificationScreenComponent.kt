/*
 * Declares the graph that injects the notification settings fragment. The feature interface
 * supplies what it exports, while the router and resource manager are bound at creation. Each
 * create call therefore yields a separate graph holding its own router.
 */
package app.notifications.di

import app.settings.notification.SettingsNotificationFeature
import com.dordenex.settings_notification.impl.presentation.SettingsNotificationFragment
import com.dordenex.settings_notification.impl.presentation.SettingsNotificationViewModel
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import navigation.Router
import resources.ResourceManager
import viewmodel.ViewModelCreator

/**
 * The notification settings screen's graph: the feature's push settings and the screen's router.
 */
@Component(dependencies = [SettingsNotificationFeature::class])
interface SettingsNotificationScreenComponent {
    fun inject(fragment: SettingsNotificationFragment)

    @Component.Factory
    interface Factory {
        // router and resourceManager are bound only inside this graph. settingsNotificationFeature
        // is a dependency, read through its provision methods.
        fun create(
            settingsNotificationFeature: SettingsNotificationFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
        ): SettingsNotificationScreenComponent
    }
}

/**
 * Dagger supplies the implementation. The creation method comes from ViewModelCreator.
 */
@AssistedFactory
interface SettingsNotificationViewModelFactory : ViewModelCreator<SettingsNotificationViewModel>
