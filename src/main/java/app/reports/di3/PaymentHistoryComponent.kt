/*
 * Dagger component with no modules or dependencies that injects PaymentHistoryFragment. Its
 * factory takes no arguments.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.payment_history.history.PaymentHistoryFragment
import dagger.Component

@Component
interface PaymentHistoryComponent {

    fun inject(fragment: PaymentHistoryFragment)

    @Component.Factory
    interface Factory {
        fun create(): PaymentHistoryComponent
    }

}
