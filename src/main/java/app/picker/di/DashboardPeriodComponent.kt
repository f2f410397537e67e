/*
 * Dagger graph for the dashboard period bottom dialog. Unlike most pickers here it has no
 * component dependency, so its bindings come only from three bound instances and from classes
 * Dagger can construct itself.
 */
package app.picker.di

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period.DashboardPeriodBottomDialog
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router

@Component
interface DashboardPeriodComponent {
    fun inject(fragment: DashboardPeriodBottomDialog)

    @Component.Factory
    interface DashboardPeriodComponentFactory {
        fun create(
            @BindsInstance router: Router,
            @BindsInstance dashBoardReportPeriod: DashBoardReportPeriod,
            @BindsInstance resourceManager: ResourceManager,
        ): DashboardPeriodComponent
    }

}
