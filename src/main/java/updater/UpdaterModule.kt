/*
 * Each binding maps an update interface to its class, so code injecting the interface gets that
 * class. AppUpdateManager is served by SettingsDependency, and the status repository by
 * AppUpdateStatusResolver.
 */
package updater

import app.update3.AppUpdateStatusResolver
import appupdate.AppUpdateScreenFactory
import appupdate.api.AppUpdateManager
import dagger.Binds
import dagger.Module
import settings.SettingsDependency
import solmero.AppUpdateScreenFactoryImpl
import updatestatus.AppUpdateStatusRepository

/**
 * The update feature's implementations: its screens, the status check and the update manager.
 */
@Module
interface UpdaterModule {
    @Binds
    fun bindAppUpdateScreenFactory(impl: AppUpdateScreenFactoryImpl): AppUpdateScreenFactory

    @Binds
    fun bindAppUpdateStatusRepository(impl: AppUpdateStatusResolver): AppUpdateStatusRepository

    @Binds
    fun bindAppUpdateManager(impl: SettingsDependency): AppUpdateManager
}
