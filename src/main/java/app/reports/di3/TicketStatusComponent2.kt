/*
 * A Dagger graph that has no dependencies or modules and is used only to inject
 * TicketStatusFragment.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.payment_history.ticketstatus.TicketStatusFragment
import dagger.Component

@Component
interface TicketStatusComponent2 {
    fun inject(fragment: TicketStatusFragment)

    @Component.Factory
    interface TicketStatusComponentFactory{
        // It takes no arguments, so only types with @Inject constructors can be resolved.
        fun create(): TicketStatusComponent2
    }
}
