/*
 * List adapter that registers cellTicketStatusAdapterDelegate with its delegatesManager when
 * constructed.
 */
package app.ui.recycler

import com.dordenex.reports.impl.presentation.payment_history.ticketstatus.recycler.cellTicketStatusAdapterDelegate
import adapter.BaseAdapter

class TicketStatusScreen : BaseAdapter() {

    init {
        delegatesManager.addDelegate(cellTicketStatusAdapterDelegate())
    }
}
