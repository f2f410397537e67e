/*
 * Creates a dashboard period graph on each call by pairing the injected ResourceManager with the
 * caller's router and DashBoardReportPeriod.
 */
package app.picker.di

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import resources.ResourceManager
import navigation.Router
import viewmodel.ComponentProvider
import javax.inject.Inject

class DashboardPeriodComponentProvider @Inject constructor(private val resourceManager: ResourceManager) :
    ComponentProvider {
    fun createComponent(
        router: Router,
        dashBoardReportPeriod: DashBoardReportPeriod,
    ): DashboardPeriodComponent {
        // Router and period come first, then resources, matching the factory's declaration.
        return DaggerDashboardPeriodComponent.factory()
            .create(router, dashBoardReportPeriod, resourceManager)
    }
}
