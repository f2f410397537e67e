/*
 * Registers the dashboard card delegate with the base adapter's delegate manager whenever an
 * instance is created.
 */
package app.dashboard

import app.ui.base.BaseAdapter
import com.dordenex.dashboard.impl.presentation.views.carousel.adapter.dashBoardCardUiModelAdapterDelegate

class DashboardCardAdapter : BaseAdapter() {
    init {
        delegatesManager.addDelegate(dashBoardCardUiModelAdapterDelegate())
    }
}
