package updater

import javax.inject.Inject

class UpdaterComponentWrapper @Inject constructor(
        updaterComponentFactory: UpdaterComponentBuilder
) : CacheDependencies {

    /**
     * Built once, when the wrapper is constructed. Both getters delegate to this one component
     * instance.
     */
    private val component: UpdaterComponent = updaterComponentFactory.build()
    private val factory: UpdaterComponentBuilder = updaterComponentFactory

    override fun getUpdaterFeature(): AppUpdateScreenFactory {
        return component.getUpdaterFeature()
    }

    override fun getDownloadFeature(): AppUpdateStatusRepository {
        return component.getDownloadFeature()
    }
}
