/*
 * Dagger component that provides AppsFlyerDependencies from three bound instances: the settings
 * repository, the AnalyticsTracker and the Android context.
 */
package app.appsflyer.di

import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.appsflyer.AppsFlyerDependencies
import app.settings.ApplicationSettingsRepository
import dagger.BindsInstance
import dagger.Component

@Component
interface AppsFlyerComponent : AppsFlyerDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance applicationSettingsRepository: ApplicationSettingsRepository,
            @BindsInstance appsFlyerLogger: AnalyticsTracker,
            @BindsInstance context: Context
        ): AppsFlyerComponent
    }
}
