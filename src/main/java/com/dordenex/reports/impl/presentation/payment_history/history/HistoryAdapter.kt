/*
 * Registers the expandable cell delegate on the base adapter so each clicked cell reports its id
 * to onCellClicked.
 */
package com.dordenex.reports.impl.presentation.payment_history.history

import adapter.BaseAdapter
import com.dordenex.reports.impl.presentation.common.recycler_expandable.cellExpandableDelegate

class HistoryAdapter(
    onCellClicked: (cellId: Long) -> Unit,
) : BaseAdapter() {

    init {
        delegatesManager.addDelegate(cellExpandableDelegate(onClick = onCellClicked))
    }
}
