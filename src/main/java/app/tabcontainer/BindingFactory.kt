/*
 * Used as the function passed to viewBinding, this binds an already inflated tab-container view to
 * its generated binding class.
 */
package app.tabcontainer

import android.view.View
import com.dordenex.app.databinding.FragmentTabContainerBinding

internal object BindingFactory : (View) -> FragmentTabContainerBinding {
    override fun invoke(view: View): FragmentTabContainerBinding {
        val element = FragmentTabContainerBinding.bind(view)
        return element
    }
}
