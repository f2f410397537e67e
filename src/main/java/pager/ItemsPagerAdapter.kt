/*
 * Base ViewPager2 fragment adapter that holds a private copy of the items and reports their count.
 */
package pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class ItemsPagerAdapter<T>(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    items: List<T>
) : FragmentStateAdapter(childFragmentManager, lifecycle) {

    private val items: MutableList<T> = items.toMutableList()

    override fun getItemCount(): Int = items.size

    /**
     * Positions outside 0 until itemCount throw IndexOutOfBoundsException.
     */
    fun getItem(position: Int) = items[position]
}
