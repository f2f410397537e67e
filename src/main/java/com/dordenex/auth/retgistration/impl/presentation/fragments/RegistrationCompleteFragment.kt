/*
 * Shows the final registration step: a subscribe button that asks the view model to subscribe, a
 * close button that leaves through the router, and a loader and description driven by view model
 * state. Dependencies come from a component built by a module the application exposes through
 * ViewModelCreators, and the injected factory is what builds the view model, so injection must run
 * before viewModel is first read. Two coroutines collect state and one-shot events while the view
 * is at least STARTED.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.auth.registration.impl.R
import app.auth.binding.SubscribeBinding as RegistrationCompleteFragmentBinding
import com.dordenex.routing.getRouter
import com.dordenex.ui_common.extentions.openUrl
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as UiCoreR
import app.di.registration.RegistrationCompleteModule
import app.di.registration.RegistrationFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ViewModelCreators
import views.setClickListener

class RegistrationCompleteFragment :
    BaseFragment(R.layout.registration_complete_fragment) {

    @Inject
    lateinit var viewModelFactory: RegistrationFactory


    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding by viewBinding(RegistrationCompleteFragmentBinding::bind)
    /**
     * The factory lambda reads the lateinit viewModelFactory only on first access of viewModel, so
     * touching viewModel before injectDependencies throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<FinalStepViewModel>(factoryProducer = {
        ViewModelFactoryImpl(
            viewModelFactory,
            this
        )
    })

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        binding.btnSubscribe.setClickListener { viewModel.subscribe() }
        binding.ivClose.setClickListener { getRouter(this).exit() }
    }

    /**
     * If the application is not a ViewModelCreators, has no entry for the module class, or the
     * entry is not a RegistrationCompleteModule, the safe-call chain yields null and an
     * IllegalStateException is thrown instead of leaving fields uninjected.
     */
    override fun injectDependencies() {
        // The component factory is registered by the application under its class.
        val creator =
            (requireActivity().application as? ViewModelCreators)
                ?.creators()?.get(RegistrationCompleteModule::class.java)?.get()
        (creator as? RegistrationCompleteModule)?.createComponent(getRouter(this))?.inject(this)
            ?: throw IllegalStateException("Cannot create dependency ${RegistrationCompleteModule::class.java}")
    }

    override fun onInitData() {
        // flowWithLifecycle cancels collection below STARTED and restarts it when the view
        // returns, so views are not updated while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleUiState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleActionUiStream(it) }
        }
    }

    private fun showError() {
        // No action button is shown; the snackbar is anchored to the fragment's root view.
        snackbarManager.show(
            anchor = binding.root,
            title = getString(UiCoreR.string.something_went_wrong),
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration
        )
    }

    private fun handleActionUiStream(action: FinalStepViewModel.Event) {
        // When the fragment has no context, the link is not opened and the event is dropped.
        when (action) {
            is FinalStepViewModel.Event.Subscribe -> context?.openUrl(action.link)
            FinalStepViewModel.Event.SubscribeError -> showError()
        }
    }

    private fun handleUiState(state: FinalStepViewModel.UiState) {
        // The loader and its background share the loading flag so they always appear together,
        // while button visibility is set on its own.
        binding.loader.isVisible = state.loading
        binding.loaderBackground.isVisible = state.loading
        binding.btnSubscribe.isVisible = state.subscribeButtonVisibility
        binding.descriptionText.text = state.description
    }


    companion object {

        fun create(): RegistrationCompleteFragment {
            return RegistrationCompleteFragment()
        }
    }

}
