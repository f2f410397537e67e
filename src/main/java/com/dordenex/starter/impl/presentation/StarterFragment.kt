/*
 * Shows a start screen that gets its dependencies from a presenter found in the application's
 * creator map and builds its view model through an injected creator. It then renders three view
 * model flows: a text value for the version label, snack events that show or dismiss a warning
 * snackbar, and timer ticks passed to the preload status view. Each collection runs only while the
 * view lifecycle is at least STARTED.
 */
package com.dordenex.starter.impl.presentation

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import app.ui.base.BaseFragment
import com.dordenex.routing.requireRouter
import com.dordenex.starter.impl.R
import preload.ui.PreloadScreenBinding
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import starter.component.PresenterCreator
import starter.component.StarterPresenter
import viewmodel.ViewModelCreators

class StarterFragment : BaseFragment(R.layout.fragment_starter) {

    @Inject
    lateinit var viewModelFactory: PresenterCreator

    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding: PreloadScreenBinding by viewBinding(PreloadScreenBinding::bind)

    private val viewModel: StarterViewModel by viewModels {
        createViewModelFactory()
    }

    override fun injectDependencies() {
        // A failed cast to ViewModelCreators gives null instead of throwing, so a wrong
        // application class, a missing map entry and a wrongly typed entry all end in the
        // IllegalStateException below.
        val creators = (requireActivity().application as? ViewModelCreators)?.creators
        val presenter =
            creators?.get(StarterPresenter::class.java)?.get() as? StarterPresenter?
                ?: throw IllegalStateException("Cannot create dependency ${StarterPresenter::class.java}")
        // The router is given to the presenter first, and only then does this fragment receive its
        // injected fields.
        presenter.inject(requireRouter())
            .inject(this)
    }

    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return.
            viewModel.pushTokenFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { pushToken ->
                binding.appVersion.text = pushToken
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.snackEventsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                handleUiActions(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.timerTicksFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                binding.preloadStatusView.showProgress(it)
            }
        }
    }

    private fun handleUiActions(action: StarterViewModel.SnackEvent) {
        when (action) {
            StarterViewModel.SnackEvent.ShowFailedToLoadUserSnack -> {
                // Skipped when the fragment has no context; with indefinite duration the snackbar
                // stays until a HideSnack event dismisses it.
                context?.let { context ->
                    snackbarManager.show(
                        binding.root,
                        context.getString(com.dordenex.ui_core.R.string.common_error_text),
                        SnackbarAction.NoAction,
                        SnackbarDuration.IndefiniteDuration,
                        subtitle = context.getString(com.dordenex.ui_core.R.string.failed_to_fetch_data_description),
                        style = SnackbarStyle.SnackbarPreset.Warning,
                    )
                }
            }
            StarterViewModel.SnackEvent.HideSnack -> {
                snackbarManager.dismissPending()
            }
        }
    }

    override fun updateSystemBars() {
        activity?.let { activity ->
            val color = ColorResolver.resolveColor(activity, org.melvorix.uikit.R.attr.uikitSplashBackground)
            activity.window.statusBarColor = color
            activity.window.navigationBarColor = color
        }
    }

    /**
     * Built on the first viewModel access, so viewModelFactory must already be injected or the
     * lateinit read throws.
     */
    private fun createViewModelFactory() = ViewModelFactoryImpl(viewModelFactory, this)

    companion object {
        /**
         * Create an instance for this fragment
         */
        fun newInstance() = StarterFragment()
    }
}
