package core.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * A delegation adapter over a diffed list: subclasses add their delegates to delegateManager in
 * init; submitList diffs a copy of the new list in the background (the caller may go on changing
 * its own list) and then runs the callback.
 */
open class DelegateListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : AsyncListDifferDelegationAdapter<T>(diffCallback) {

    protected val delegateManager: AdapterDelegatesManager<List<T>>
        get() = delegatesManager

    fun submitList(list: List<T>, commitCallback: () -> Unit) = setItems(ArrayList(list), commitCallback)
}
