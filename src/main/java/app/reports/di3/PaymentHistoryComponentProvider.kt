/*
 * Needs no injected dependencies. Every call builds a new PaymentHistoryComponent from the
 * argument-free factory.
 */
package app.reports.di3

import javax.inject.Inject
import viewmodel.ComponentProvider

class PaymentHistoryComponentProvider @Inject constructor() : ComponentProvider {

    fun createPaymentHistoryComponent(): PaymentHistoryComponent {
        return DaggerPaymentHistoryComponent.factory().create()
    }

}
