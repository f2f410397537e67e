/*
 * Creates a new TicketStatusComponent2 on every call and holds no state.
 */
package app.reports.di3

import viewmodel.ComponentProvider
import javax.inject.Inject

class TicketStatusComponentProvider @Inject  constructor(

): ComponentProvider {
    fun createComponent(): TicketStatusComponent2 {
        return DaggerTicketStatusComponent2.factory().create()
    }
}
