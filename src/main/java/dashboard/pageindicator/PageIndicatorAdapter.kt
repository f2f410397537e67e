/*
 * Shows page-indicator items in a list adapter whose one registered delegate renders each model.
 * The companion diff callback matches items by id and compares their contents by data-class
 * equality.
 */
package dashboard.pageindicator

import core.adapter.DelegateListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dordenex.dashboard.impl.presentation.views.pagecontrol.adapter.pageIndicatorDelegateAdapter

class PageIndicatorAdapter : DelegateListAdapter<PageIndicatorUiModel>(DiffCallback) {

    init {
        delegateManager.addDelegate(pageIndicatorDelegateAdapter())
    }

    private companion object DiffCallback : DiffUtil.ItemCallback<PageIndicatorUiModel>() {

        override fun areContentsTheSame(oldItem: PageIndicatorUiModel, newItem: PageIndicatorUiModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: PageIndicatorUiModel, newItem: PageIndicatorUiModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * A non-null payload goes out with each change notification instead of null, but this one
         * carries no data.
         */
        override fun getChangePayload(oldItem: PageIndicatorUiModel, newItem: PageIndicatorUiModel): Any {
            return emptyList<Any>()
        }
    }
}
