/*
 * ViewPager2 adapter with one page per factory; each page's fragment is created by invoking the
 * factory at that position, which should return a new fragment every time.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentFactoryAdapter(
    fragment: Fragment,
    private vararg val fragmentFactory: () -> Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = fragmentFactory.size

    override fun createFragment(position: Int) = fragmentFactory[position].invoke()
}
