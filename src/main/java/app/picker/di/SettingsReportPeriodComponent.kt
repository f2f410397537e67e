/*
 * Dagger graph for the settings report period bottom dialog. It binds the same ReportPeriod and
 * ResourceManager instances as the payment history period graph, but unlike that graph it also
 * depends on ListingsFeature.
 */
package app.picker.di

import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period.SettingsReportPeriodBottomDialog
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import listings.ListingsFeature

@Component(dependencies = [ListingsFeature::class])
interface SettingsReportPeriodComponent {
    fun inject(fragment: SettingsReportPeriodBottomDialog)

    @Component.Factory
    interface SettingsReportPeriodComponentFactory {
        // ListingsFeature goes first and unbound because it is a component dependency object.
        fun create(
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance reportPeriod: ReportPeriod,
            @BindsInstance resourceManager: ResourceManager,
        ): SettingsReportPeriodComponent
    }

}
