/*
 * Dagger component that serves the SettingsReportsFeature accessors, built from a ListingsFeature
 * dependency and the bindings in ReportSettingsModule.
 */
package app.reports.di2

import app.listings.ListingsFeature
import app.reportsettings.ReportSettingsLocalDataSource
import reports.SettingsReportsFeature
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [ListingsFeature::class], modules = [ReportSettingsModule::class])
interface ListingsComponent : SettingsReportsFeature {


    @Component.Factory
    interface Factory {
        /**
         * listingsFeature is a component dependency, so its provision methods feed the graph,
         * while the data source is bound as a ready-made instance.
         */
        fun create(
            listingsFeature: ListingsFeature,
            @BindsInstance reportSettingsLocalDataSource: ReportSettingsLocalDataSource
        ): ListingsComponent
    }
}
