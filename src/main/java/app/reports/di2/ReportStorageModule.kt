package app.reports.di2

import app.reportsettings.ReportSettingsRepositoryImpl
import dagger.Binds
import dagger.Module
import partners.settings.ReportPeriodStorage

/**
 * The stored report settings (SecurePreferences SP_DEFAULT_* keys) behind the default-settings use
 * cases.
 */
@Module
interface ReportStorageModule {
    @Binds fun bindStorage(impl: ReportSettingsRepositoryImpl): ReportPeriodStorage
}
