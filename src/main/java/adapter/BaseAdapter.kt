package adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A delegation adapter over DiffItem models: subclasses add their delegates to delegatesManager
 * in init, and new lists are diffed on a background thread by asking the items themselves.
 */
open class BaseAdapter : AsyncListDifferDelegationAdapter<DiffItem>(DiffItemCallback) {

    fun submitList(list: List<DiffItem>?) {
        setItems(list)
    }

    fun submitItems(list: List<DiffItem>?) {
        setItems(list)
    }

    private object DiffItemCallback : DiffUtil.ItemCallback<DiffItem>() {
        override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
            oldItem.areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
            oldItem.areContentsTheSame(oldItem, newItem)

        override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Any? =
            oldItem.getChangePayload(oldItem, newItem)
    }
}
