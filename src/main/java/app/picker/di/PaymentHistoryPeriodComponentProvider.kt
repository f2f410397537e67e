/*
 * Creates a payment history period graph on each call from the injected ResourceManager and the
 * caller's router and report period.
 */
package app.picker.di

import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import resources.ResourceManager
import navigation.Router
import viewmodel.ComponentProvider
import javax.inject.Inject

class PaymentHistoryPeriodComponentProvider @Inject constructor(private val resourceManager: ResourceManager) :
    ComponentProvider {
    fun createComponent(
        router: Router,
        reportPeriod: ReportPeriod,
    ): PaymentHistoryPeriodComponent2 {
        // The order router, period, resources matches the factory.
        return DaggerPaymentHistoryPeriodComponent2.factory()
            .create(router, reportPeriod, resourceManager)
    }
}
