/*
 * ViewPager2 adapter for the registration steps: the item value picks the fragment, and the page
 * position serves as its id.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFirstStepFragment
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSecondStepFragment
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationThirdStepFragment

internal class RegistrationStepsAdapter(
    childFragmentManager: FragmentManager, lifecycle: Lifecycle,
    items: List<Int>,
) : ItemsPagerAdapter<Int>(childFragmentManager, lifecycle, items) {

    /**
     * Because ids equal positions, three items make ids 0 to 2 present and 3 absent.
     */
    override fun containsItem(itemId: Long) = itemId < itemCount

    override fun createFragment(position: Int): Fragment {
        // The value, not the position, decides: items [2, 0] show the third step first, and any
        // other value throws.
        return when (getItem(position)) {
            0 -> RegistrationFirstStepFragment.create()
            1 -> RegistrationSecondStepFragment.create()
            2 -> RegistrationThirdStepFragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemId(position: Int) = position.toLong()
}
