/*
 * Dagger module that provides one AnalyticsTracker per singleton component: an AppsFlyerLoggerImpl
 * built from the context, the application settings source and DeviceInfo.
 */
package app.appsflyer.di

import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.appsflyer.AppsFlyerLoggerImpl
import app.device2.ApplicationSettingsDataSource
import app.device2.DeviceInfo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface AppsFlyerModule {

    companion object AppsFlyerModuleProvider {
        @Provides
        @Singleton
        fun provideAppsFlyerLogger(
            context: Context,
            applicationSettingsDataSource: ApplicationSettingsDataSource,
            deviceSettingsDataSource: DeviceInfo,
        ): AnalyticsTracker =
            AppsFlyerLoggerImpl(context, applicationSettingsDataSource, deviceSettingsDataSource)
    }
}
