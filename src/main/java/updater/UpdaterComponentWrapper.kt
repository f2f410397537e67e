/*
 * Exposes the updater's CacheDependencies through an injectable class that builds one
 * UpdaterComponent at construction.
 */
package updater

import appupdate.AppUpdateScreenFactory
import javax.inject.Inject
import updatestatus.AppUpdateStatusRepository

class UpdaterComponentWrapper @Inject constructor(
        updaterComponentFactory: UpdaterComponentBuilder
) : CacheDependencies {

    private val component: UpdaterComponent = updaterComponentFactory.build()
    private val factory: UpdaterComponentBuilder = updaterComponentFactory

    /**
     * Both getters delegate to that single component, so repeated calls resolve against the same
     * graph.
     */
    override fun getAppUpdateScreenFactory(): AppUpdateScreenFactory {
        return component.getAppUpdateScreenFactory()
    }

    override fun getAppUpdateStatusRepository(): AppUpdateStatusRepository {
        return component.getAppUpdateStatusRepository()
    }
}
