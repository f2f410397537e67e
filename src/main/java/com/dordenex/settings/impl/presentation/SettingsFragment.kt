/*
 * Shows a settings list and reports update checks, with SettingsViewModel holding the state. The
 * fields marked for injection are filled through a component provider that the application looks
 * up by class, and the view model is then built from the injected factory. Taps on list items and
 * on the toolbar are passed to the view model. Loading state, list items and one-off events come
 * back as flows, which are collected only while the view is at least STARTED. Events appear as
 * snackbars, and every resume asks the view model to recheck the pin code status.
 */
package com.dordenex.settings.impl.presentation

import adapter.SettingsAdapter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.routing.FragmentRouting
import com.dordenex.settings.impl.R
import settings.binding.DashboardBinding as FragmentSettingsBinding
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as CoreR
import settings.di.SettingsComponentProvider
import settings.di.SettingsViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ViewModelCreators

class SettingsFragment : BaseFragment(R.layout.fragment_settings) {

    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * The factory is built lazily on first access, so viewModelFactory must already be injected
     * before anything touches viewModel.
     */
    private val viewModel: SettingsViewModel by viewModels { createViewModelFactory() }
    private val binding by viewBinding { rootView -> FragmentSettingsBinding.bind(rootView) }

    /**
     * Created once per fragment instance and reused when the view is recreated, which is why
     * onDestroyView detaches it.
     */
    private val adapter by lazy { createAdapter() }

    private fun createAdapter(): SettingsAdapter {
        return SettingsAdapter { item ->
            viewModel.onSettingsItemClick(item)
        }
    }

    private fun createViewModelFactory() = ViewModelFactoryImpl(viewModelFactory, this)

    /**
     * Anchored to binding.root, so this only works while the view exists; event collection stops
     * below STARTED, which keeps calls inside that window.
     */
    private fun showSnackbar(message: String) {
        snackbarManager.show(
            binding.root,
            message,
            SnackbarAction.NoAction,
            SnackbarDuration.CustomDuration
        )
    }

    private fun handleAction(action: SettingsViewModel.SettingsEvent) {
        when (action) {
            SettingsViewModel.SettingsEvent.SnackLastVersion -> showSnackbar(getString(CoreR.string.update_last_version))
            SettingsViewModel.SettingsEvent.SnackUpdateCheckError -> showSnackbar(getString(CoreR.string.update_check_error))
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.toolbar.setOnClickListener {
            viewModel.onVersionTapped()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.recyclerView.adapter = null
    }

    /**
     * Fails fast if the application is not ViewModelCreators, has no entry for the provider, or
     * the entry has another type, rather than leaving the fields uninitialised.
     */
    override fun injectDependencies() {
        // The application exposes component providers keyed by their class
        (requireActivity().application as? ViewModelCreators)
            ?.creators?.get(SettingsComponentProvider::class.java)
            ?.let { it.get() as? SettingsComponentProvider }
            ?.createComponent(FragmentRouting.create(this))
            ?.inject(this)
            ?: error("Cannot create dependency ${SettingsComponentProvider::class.java}")
    }

    /**
     * The spinner and its backdrop always change visibility together.
     */
    private fun handleLoadingUiState(state: Boolean) {
        binding.loader.isVisible = state
        binding.loaderBackground.isVisible = state
    }

    override fun onInitData() {
        // Tied to viewLifecycleOwner, so the coroutine ends with the view. flowWithLifecycle
        // pauses collection below STARTED and resumes it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleLoadingUiState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.settingsItems
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { adapter.submitItems(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEvents()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleAction(it) }
        }
    }

    /**
     * Runs on every return to the foreground, so the status is refreshed each time this screen is
     * shown again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshPinCodeStatus()
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
