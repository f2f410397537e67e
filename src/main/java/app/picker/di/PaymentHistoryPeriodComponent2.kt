/*
 * Dagger graph for the payment history period bottom dialog, with no component dependency. Router,
 * ReportPeriod and ResourceManager are bound as instances when the factory builds it.
 */
package app.picker.di

import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period.PaymentHistoryPeriodBottomDialog
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router

@Component
interface PaymentHistoryPeriodComponent2 {
    fun inject(fragment: PaymentHistoryPeriodBottomDialog)

    @Component.Factory
    interface PaymentHistoryPeriodComponentFactory {
        // Dagger generates DaggerPaymentHistoryPeriodComponent2 from this interface, and that
        // class's factory() returns an implementation of this method.
        fun create(
            @BindsInstance router: Router,
            @BindsInstance reportPeriod: ReportPeriod,
            @BindsInstance resourceManager: ResourceManager,
        ): PaymentHistoryPeriodComponent2
    }

}
