/*
 * Runs a three-step registration flow in a pager that the user cannot swipe, so the page, stepper
 * text and loading indicator follow the UiState stream from a shared view model. Dependencies come
 * from a component provider looked up on the application, and the view model is built lazily from
 * the injected factory. Three coroutines tied to the view lifecycle collect state, one-off events
 * and the refresh flag while the view is at least STARTED. App bar offset changes and keyboard
 * inset animations both recompute a pixel range and report it to the view model.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.dordenex.auth.registration.impl.R
import app.auth.binding.RegistrationScreenBinding as RegistrationFragmentBinding
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSharedViewModel.ViewEvent
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSharedViewModel.UiState
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.extentions.hideKeyboard
import com.dordenex.ui_common.extentions.openUrl
import com.dordenex.ui_common.extentions.registerViewBackCallback
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import app.ui.base.BaseFragment
import clicks.click
import app.di.registration.RegistrationComponentProvider
import app.di.registration.RegistrationSharedViewModelFactory
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import kotlinx.coroutines.launch
import pager.RegistrationStepsAdapter
import viewmodel.ViewModelCreators
import javax.inject.Inject

class RegistrationFragment :
    BaseFragment(layoutResId = R.layout.registration_fragment) {

    /**
     * Read only through createViewModelFactory, so it must be injected before sharedViewModel is
     * first touched.
     */
    @Inject
    lateinit var viewModelFactory: RegistrationSharedViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding: RegistrationFragmentBinding by viewBinding(RegistrationFragmentBinding::bind)
    /**
     * Offset 0 means the app bar is fully expanded, so only then is it reported visible; a partial
     * collapse such as -40 reports false. The range is recomputed because the app bar's bottom
     * edge moves with the offset.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        sharedViewModel.setAppBarVisible(verticalOffset == 0)
        updateOffsetRange()
    }

    /**
     * Created lazily on first access, using a factory built from the injected viewModelFactory.
     */
    private val sharedViewModel: RegistrationSharedViewModel by viewModels {
        createViewModelFactory()
    }

    /**
     * The three items match the step indexes 0 to 2 that getStepDescriptionRes accepts.
     */
    private fun createPagerAdapter(): RegistrationStepsAdapter {
        val fManager = childFragmentManager
        val lifecycle = lifecycle

        return RegistrationStepsAdapter(
            childFragmentManager = fManager,
            lifecycle = lifecycle,
            items = listOf(0, 1, 2)
        )
    }

    private fun handleUiState(uiState: UiState) {
        binding.progress.isVisible = uiState.isLoading
        // A currentStep outside 0..2 throws inside getStepDescriptionRes, so the pager below is
        // never moved to an invalid page.
        binding.stepperItem.setStepAndDescription(uiState.currentStep, getStepDescriptionRes(uiState.currentStep))
        // Every state emission re-expands the app bar, which undoes any earlier HideAppBar
        // collapse.
        binding.appBar.setExpanded(true)
        binding.pager.currentItem = uiState.currentStep
    }

    private fun handleUiEvents(event: ViewEvent) {
        // If the fragment has no context, for example while detached, link events and the info
        // snackbar are dropped.
        when(event) {
            is ViewEvent.OpenPrivacyPolicy -> {
                context?.openUrl(event.link)
            }
            is ViewEvent.OpenRules -> {
                context?.openUrl(event.link)
            }

            is ViewEvent.Error -> {
                showMessage(event.message)
            }
            ViewEvent.HidePullToRefresh -> {
                // Stops the spinner that the swipe gesture starts together with loadListings.
                binding.swipeRefresh.isRefreshing = false
            }

            ViewEvent.ShowEmailInfoSnackBar ->
                context?.let { context ->
                    snackbarManager.show(
                        binding.root,
                        context.getString(com.dordenex.ui_core.R.string.email_info_title),
                        SnackbarAction.NoAction,
                        SnackbarDuration.CustomDuration,
                        subtitle = context.getString(com.dordenex.ui_core.R.string.email_info_description),
                        style = SnackbarStyle.SnackbarPreset.Info
                    )
                }

            ViewEvent.HideAppBar -> {
                binding.appBar.setExpanded(false)
            }
        }
    }

    @StringRes
    private fun getStepDescriptionRes(step: Int): Int =
        when (step) {
            0 -> com.dordenex.ui_core.R.string.registration_first_step_description
            1 -> com.dordenex.ui_core.R.string.registration_second_step_description
            2 -> com.dordenex.ui_core.R.string.registration_third_step_description
            else -> throw IllegalArgumentException()
        }

    override fun applyInsets() {
        super.applyInsets()

        // Without an activity window, no keyboard callback is installed.
        val rootView = activity?.window?.decorView?.rootView ?: return

        // Follows the keyboard animation to report its visibility and refresh the offset range
        ViewCompat.setWindowInsetsAnimationCallback(rootView, object :
            WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
            // Called on each frame of an inset animation; the insets are returned unchanged.
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: List<WindowInsetsAnimationCompat?>
            ): WindowInsetsCompat {

                // Any positive bottom inset counts as the keyboard being visible; the app bar then collapses.
                val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime())
                // For example, a bottom inset of 300 while the keyboard slides in counts as
                // visible, and 0 does not.
                val keyboardIsVisible = imeBottom.bottom > 0
                if (keyboardIsVisible) sharedViewModel.hideAppBar()

                updateOffsetRange()

                return insets
            }

        })
    }

    /**
     * The range runs from the app bar bottom, clamped at 0, to the button container top minus the
     * toolbar height. For example, bottom 200, container top 1500 and toolbar 56 give 200..1444.
     * If the end falls below the start, the range is empty.
     */
    private fun updateOffsetRange() {
        val start = maxOf(binding.appBar.bottom, 0)
        val range: IntRange = start..(binding.registrationButtonContainer.top - binding.toolbar.height)
        sharedViewModel.onRecyclerSizeChanged(range)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // System back and the toolbar navigation button both call onNextClick.
        registerViewBackCallback(sharedViewModel::onNextClick)

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)

        // Each view's pager gets a fresh adapter to restore its state into.
        binding.pager.adapter = createPagerAdapter()
        // Pages change only when handleUiState sets currentItem.
        binding.pager.isUserInputEnabled = false

        // The keyboard is hidden before the view model is asked to submit.
        binding.btnContinue.click { onContinueClick(it) }

        binding.swipeRefresh.setOnRefreshListener {
            sharedViewModel.loadListings()
        }
    }

    private fun onNavigationClick(v: View) {
        sharedViewModel.onNextClick()
    }

    private fun onContinueClick(v: View) {
        hideKeyboard()
        sharedViewModel.onSubmit()
    }

    private fun showMessage(message: String) {
        snackbarManager.show(
            binding.root,
            message,
            SnackbarAction.NoAction,
            SnackbarDuration.CustomDuration
        )
    }

    override fun injectDependencies() {
        val application = requireActivity().application

        // The application must implement ViewModelCreators and hold a
        // RegistrationComponentProvider under that class key; otherwise error throws
        // IllegalStateException.
        val dependency: RegistrationComponentProvider = (application as? ViewModelCreators)?.creators()?.get(RegistrationComponentProvider::class.java)
            ?.get() as? RegistrationComponentProvider
            ?: error("Cannot create dependency ${RegistrationComponentProvider::class.java}")

        // Builds the component with routing bound to this fragment, then injects the @Inject
        // fields.
        dependency
            .createComponent(FragmentRouting(this))
            .inject(this)
    }

    override fun onInitData() {
        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts it on
        // return, so binding is only used while the view is active.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.uiStateStream()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleUiState(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.events()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleUiEvents(it)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A true value enables the pull-to-refresh gesture and a false value disables it.
            sharedViewModel.combinedFlags()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { showRefreshIcon ->
                    binding.swipeRefresh.isEnabled = showRefreshIcon
                }
        }
    }

    override fun onDestroyView() {
        // The adapter would otherwise stay attached to the destroyed view's pager.
        binding.pager.adapter = null

        // The callback was set on the activity's decor view, which outlives this fragment's view,
        // so it is cleared here.
        activity?.window?.decorView?.rootView?.let {
            ViewCompat.setWindowInsetsAnimationCallback(it, null)
        }

        super.onDestroyView()
    }

    override fun onPause() {
        // Pairs with onResume, so offset updates reach the view model only while the fragment is
        // resumed.
        binding.appBar.removeOnOffsetChangedListener(offsetChangedListener)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.appBar.addOnOffsetChangedListener(offsetChangedListener)
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // Wraps the injected factory with this fragment for use by the viewModels delegate.
        return ViewModelFactoryImpl(viewModelFactory, this)
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): RegistrationFragment = RegistrationFragment()
    }

}
