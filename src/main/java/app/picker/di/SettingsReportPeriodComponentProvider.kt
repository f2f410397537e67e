/*
 * Builds a settings report period graph on each call. ResourceManager and ListingsFeature arrive
 * through constructor injection, and the caller supplies the router and ReportPeriod.
 */
package app.picker.di

import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import resources.ResourceManager
import navigation.Router
import listings.ListingsFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

class SettingsReportPeriodComponentProvider @Inject constructor(private val resourceManager: ResourceManager,
                                                                private val listingsFeature: ListingsFeature) :
    ComponentProvider {
    fun createComponent(
        router: Router,
        reportPeriod: ReportPeriod,
    ): SettingsReportPeriodComponent {
        // The constructor lists resourceManager before listingsFeature, but the factory takes
        // listingsFeature first, so this call reorders them.
        return DaggerSettingsReportPeriodComponent.factory()
            .create(listingsFeature,router, reportPeriod, resourceManager)
    }
}
