/*
 * Hosts one navigation-bar tab whose child container is driven by a Cicerone taken from
 * LocalCiceroneHolder, keyed by the tab's screen types. ciceroneHolder must be injected through
 * ComponentProvider before router or the navigator hooks run. The TabNavigator is attached in
 * onResume and removed in onPause, so only a resumed tab applies commands. isActive answers back
 * presses by consuming them for the child stack.
 */
package app.tabcontainer

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.base.BaseFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Navigator
import com.dordenex.app.R
import com.dordenex.routing.NavBarScreenTypes
import com.dordenex.ui_common.Stateful
import com.dordenex.ui_common.extentions.dismissDialogs
import com.dordenex.ui_common.viewBinding
import fragmentargs.BooleanArgumentDelegate
import fragmentargs.StringArgumentDelegate
import routing.LocalCiceroneHolder
import routing.Router
import routing.RouterHost
import viewmodel.ViewModelCreators
import javax.inject.Inject

// ============================================================================
// FRAGMENT
// ============================================================================
class TabContainerFragment : BaseFragment(R.layout.fragment_tab_container), RouterHost, Stateful {

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder
    private val binding by viewBinding(BindingFactory)
    /**
     * screenTag and restoredFragment are stored through argument delegates, so they are kept when
     * the fragment is recreated.
     */
    private var screenTag by StringArgumentDelegate("ARG_SCREEN_TAG")
    private var restoredFragment by BooleanArgumentDelegate("ARG_RESTORED_FRAGMENT")

    companion object {
        fun newInstance(screenTag: String): Fragment {
            val result = TabContainerFragment()
            result.screenTag = screenTag
            result.restoredFragment = false
            return result
        }
    }

    /**
     * Not synchronized, so it is computed on first access from whichever thread reads it first,
     * which is expected to be the main thread.
     */
    internal val screenTypes by lazy(LazyThreadSafetyMode.NONE) {
        NavBarScreenTypes.fromTag(screenTag)
    }
    private val navigator: Navigator by lazy {
        TabNavigator(
            this,
            requireActivity(),
            R.id.container,
            childFragmentManager,
        )
    }
    val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.container)

    /**
     * Does nothing when the container holds no fragment.
     */
    internal fun refresh() {
        val fragment = currentFragment ?: return
        fragment.dismissDialogs()
    }

    /**
     * Passes true as the second argument only for a fresh instance, meaning onCreate received no
     * saved state.
     */
    @JvmName("getCicerone")
    private fun getNavigator(): Cicerone<Router> = ciceroneHolder
        .getCicerone(screenTypes, restoredFragment.not())

    private fun isBackStackEmpty(): Boolean = childFragmentManager.backStackEntryCount == 0

    /**
     * If the child is not Stateful or reports active, this returns true on an empty back stack.
     * Otherwise it calls router.exit and returns false. An inactive child yields false with no
     * exit. For example, with two back-stack entries and a plain child, it exits once and reports
     * false.
     */
    override val isActive: Boolean get() {
        val stateful = currentFragment as? Stateful
        if (stateful?.isActive ?: true) {
            if (isBackStackEmpty()) {
                return true
            }
            router.exit()
        }
        return false
    }

    override fun applyInsets() {
    }

    /**
     * Any missing link in the chain, whether the application is not ViewModelCreators, there is no
     * entry, or the entry has the wrong type, ends in IllegalStateException.
     */
    override fun injectDependencies() {
        (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(ComponentProvider::class.java)
            ?.get()
            ?.let { it as? ComponentProvider }
            ?.getComponent()
            ?.inject(this)
            ?: error("Cannot create dependency ${ComponentProvider::class.java}")
    }

    override val router: Router
        get() = getNavigator().router

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so anything that runs inside super.onCreate already sees
        // whether the fragment was restored.
        restoredFragment = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        getNavigator().getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getNavigator().getNavigatorHolder().setNavigator(navigator)
    }
}
