/*
 * Hosts the bottom tab bar and a container in which each tab's TabContainerFragment stays alive
 * and is shown or hidden rather than replaced. A tab click passes through navigateTo, with the
 * visible tab's back stack depth, to the view model. The view model emits NavBarCommandState
 * values, and setCurrentTab turns each one into a fragment transaction. A config flow toggles the
 * support tab, and a back callback runs a double-press exit. Resume and pause switch the window
 * between edge-to-edge with resize and fitting system windows with pan.
 */
package com.dordenex.app.ui.main

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.app.R
import com.dordenex.app.databinding.FragmentApplicationBinding
import com.dordenex.routing.NavBarScreenTypes
import com.dordenex.routing.bottom_nav_bar.NavBarCommandState
import com.dordenex.ui_common.Stateful
import com.dordenex.ui_common.extentions.hideKeyboard
import com.dordenex.ui_common.extentions.registerViewBackCallback
import com.dordenex.ui_common.extentions.showToastResId
import com.dordenex.ui_common.setMargins
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navbar.VisibilityAware
import app.tabcontainer.TabContainerFragment
import vibration.VibrationHelper
import viewmodel.ViewModelCreators

class MainFragment :
    BaseFragment(R.layout.fragment_application),
    VisibilityAware {
    @Inject
    lateinit var viewModelFactory: MainViewModelFactory

    private val binding by viewBinding(FragmentApplicationBinding::bind)
    /**
     * Holds the time of the last counted back press, or the NO_BACK_PRESS sentinel (-1) before the
     * first press.
     */
    private var lastBackPressTime = NO_BACK_PRESS

    /**
     * The factory lambda reads the lateinit viewModelFactory, so viewModel must not be touched
     * before injectDependencies has run.
     */
    private val viewModel by viewModels<MainViewModel> {
        ViewModelFactoryImpl(
            viewModelFactory,
            this,
        )
    }

    /**
     * True if this fragment's tab bar is visible or the visible tab's current child reports its
     * own bar as visible.
     */
    override fun isVisible2(): Boolean = binding.tabBar.isVisible || isChildTabBarVisible()

    /**
     * When true, the bar is shown and the container is offset by the bar height so content is not
     * covered. When false, the container margin and the root margin are both reset to 0.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.tabBar.isVisible = isLoading
        binding.fragmentContainer.setMargins(
            bottom = if (isLoading) getBottomNavigationHeight() else 0,
        )
        if (!isLoading) {
            binding.root.setMargins(bottom = 0)
        }
    }

    override fun applyInsets() {
        // Because onResume stops the decor from fitting system windows, the tab bar is lifted by
        // the navigation-bar inset here. Returning the insets unconsumed lets child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.tabBar.setMargins(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setupTabClickListeners()
    }

    override fun injectDependencies() {
        val application = requireActivity().application
        // Fails fast with error() when the application is not a ViewModelCreators or has no
        // provider registered for MainComponentProvider.
        val componentProvider = (application as? ViewModelCreators)
            ?.componentProviders
            ?.get(MainComponentProvider::class.java)
            ?.get() as? MainComponentProvider
            ?: error("Cannot create dependency ${MainComponentProvider::class.java}")
        componentProvider.createComponent().inject(this)
    }

    override fun onInitData() {
        super.onInitData()
        observeCommands()
        observeSupportTabVisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resets the nav bar only on a fresh start, so a fragment restored from saved state keeps
        // its tab selection.
        if (savedInstanceState == null) {
            viewModel.resetNavBar()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // While paused, the window is set back to fitting system windows with pan mode. onResume
        // reverses this.
        val window = activity?.window
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        super.onPause()
    }

    override fun onResume() {
        val window = activity?.window
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        registerViewBackCallback {
            // The exit sequence runs only when some direct child is Stateful, visible and active;
            // otherwise the press is left for other handlers.
            val isStateFragmentNotVisible = childFragmentManager.fragments
                .lastOrNull { it is Stateful && it.isVisible && it.isActive } != null
            if (isStateFragmentNotVisible) {
                exitOnDoubleBack()
            }
        }
    }

    /**
     * Falls back to this fragment's own bar visibility when there is no visible tab container or
     * its current child is not VisibilityAware.
     */
    private fun isChildTabBarVisible() = (getVisibleNavFragment()?.currentFragment as? VisibilityAware)?.isVisible2() ?: binding.tabBar.isVisible

    private fun setupTabClickListeners() {
        binding.dashboardTabBarItem.setOnClickListener { navigateTo(NavBarScreenTypes.Dashboard) }
        binding.reportsTabBarItem.setOnClickListener { navigateTo(NavBarScreenTypes.Reports) }
        binding.marketingTabBarItem.setOnClickListener { navigateTo(NavBarScreenTypes.Marketing) }
        binding.settingsTabBarItem.setOnClickListener { navigateTo(NavBarScreenTypes.Settings) }
        binding.supportTabBarItem.setOnClickListener { navigateTo(NavBarScreenTypes.Support) }
    }

    private fun observeCommands() {
        // Collection is tied to the view lifecycle: it pauses below STARTED and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeCommands().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { tabState ->
                setCurrentTab(tabState)
            }
        }
    }

    private fun observeSupportTabVisible() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCommonConfig().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { hasPartnersSupportChat ->
                setupSupport(hasPartnersSupportChat)
            }
        }
    }

    private fun setCurrentTab(navBarCommandState: NavBarCommandState) {
        // The when is exhaustive over the screen types, so a new type without a tab item will not
        // compile.
        when (navBarCommandState.screenType) {
            is NavBarScreenTypes.Dashboard -> binding.dashboardTabBarItem
            is NavBarScreenTypes.Reports -> binding.reportsTabBarItem
            is NavBarScreenTypes.Marketing -> binding.marketingTabBarItem
            is NavBarScreenTypes.Settings -> binding.settingsTabBarItem
            is NavBarScreenTypes.Support -> binding.supportTabBarItem
        }.isSelected = true

        val screenName = navBarCommandState.screenType.screenTag()
        val containerId = R.id.fragmentContainer
        // Gathers every shown child except the target tab; its tag is screenTag() of the target
        // type.
        val currentFragments =
            childFragmentManager.fragments.filterTo(ArrayList()) {
                !it.isHidden && it.tag != screenName
            }
        val navFragment = childFragmentManager.findFragmentByTag(screenName)
        // Nothing to do if the target tab is already visible and no other tab is showing.
        if (currentFragments.isEmpty() && navFragment?.isVisible == true) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        if (navFragment != null) {
            if (!navFragment.isVisible || navFragment.isHidden) {
                // Restores RESUMED because hidden tabs are capped at STARTED below.
                transaction.setMaxLifecycle(navFragment, Lifecycle.State.RESUMED)
                transaction.show(navFragment)
            }
        } else {
            // A tab is created once on first selection and is found again later by its tag.
            val firstFragment = TabContainerFragment.newInstance(screenName)
            transaction.add(containerId, firstFragment, screenName)
        }
        currentFragments.forEach { currentFragment ->
            transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
            transaction.hide(currentFragment)
        }
        transaction.commit()
    }

    private fun setupSupport(hasPartnersSupportChat: Boolean) {
        binding.supportTabBarItem.isVisible = hasPartnersSupportChat
    }

    private fun navigateTo(screenType: NavBarScreenTypes) {
        hideKeyboard()
        // Back stack depth inside the visible tab container
        val backStackEntryCount = getVisibleNavFragment()?.childFragmentManager?.backStackEntryCount ?: 0
        viewModel.onNavBarScreenSelected(screenType, backStackEntryCount)
    }

    private fun exitOnDoubleBack() {
        val now = System.currentTimeMillis()
        // For example, a first press at 10000 ms stores 10000 and shows a toast. A second press at
        // 11500 gives 1500 < 2000 and finishes the task. A press at 12500 instead gives 2500, so
        // it stores a new time and shows the toast again.
        if (lastBackPressTime != NO_BACK_PRESS &&
            now - lastBackPressTime < EXIT_DOUBLE_BACK_DELAY
        ) {
            activity?.finishAffinity()
        } else {
            lastBackPressTime = now
            VibrationHelper(requireContext()).vibrate(100L)
            // The toast is skipped if the activity is already finishing.
            if (activity?.isFinishing != true) {
                showToastResId(com.dordenex.ui_core.R.string.double_click_exit)
            }
        }
    }

    /**
     * Returns the last visible TabContainerFragment in the child manager's fragment list, or null
     * if none is visible.
     */
    private fun getVisibleNavFragment() = childFragmentManager.fragments.findLast { it is TabContainerFragment && it.isVisible } as? TabContainerFragment

    private fun getBottomNavigationHeight() = resources.getDimensionPixelSize(org.melvorix.uikit.R.dimen.bottom_navigation_view_height)

    companion object {
        // Window in milliseconds in which a second back press exits.
        private const val EXIT_DOUBLE_BACK_DELAY = 2000L
        private const val NO_BACK_PRESS = -1L

        fun newInstance() = MainFragment()
    }
}
