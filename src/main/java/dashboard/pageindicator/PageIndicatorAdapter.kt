package dashboard.pageindicator

import androidx.recyclerview.widget.DiffUtil
import com.dordenex.dashboard.impl.presentation.views.pagecontrol.adapter.pageIndicatorDelegateAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The page control's dots; rows are matched by id.
 */
class PageIndicatorAdapter : AsyncListDifferDelegationAdapter<PageIndicatorUiModel>(
    object : DiffUtil.ItemCallback<PageIndicatorUiModel>() {
        override fun areItemsTheSame(oldItem: PageIndicatorUiModel, newItem: PageIndicatorUiModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PageIndicatorUiModel, newItem: PageIndicatorUiModel) = oldItem == newItem
    },
    pageIndicatorDelegateAdapter(),
) {
    fun submitList(list: List<PageIndicatorUiModel>, commitCallback: () -> Unit) = setItems(ArrayList(list), commitCallback)
}
