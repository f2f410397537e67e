/*
 * Adapter for the page control's dots, using one uikit delegate and a background diff. A dot keeps
 * its row when its index matches, and it rebinds when equals finds it changed.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import models.PageIndicator
import org.melvorix.uikit.components.pagecontrol.pageIndicatorDelegateAdapter

/**
 * The uikit page control's dots; rows are matched by their index.
 */
class PageIndicatorAdapter : AsyncListDifferDelegationAdapter<PageIndicator>(
    object : DiffUtil.ItemCallback<PageIndicator>() {
        override fun areItemsTheSame(oldItem: PageIndicator, newItem: PageIndicator) = oldItem.index == newItem.index
        override fun areContentsTheSame(oldItem: PageIndicator, newItem: PageIndicator) = oldItem == newItem
    },
    pageIndicatorDelegateAdapter(),
)
