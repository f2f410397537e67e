/*
 * Shows the report settings as a list in a toolbar screen. It forwards row taps, back navigation
 * and the reset menu item to SettingsReportsViewModel, and renders that model's items, one-off
 * actions and loading flag. The view model factory reads the injected viewModelFactory, so
 * injection must run before viewModel is first read. onInitView wires the views once per view.
 * onInitData starts three collectors bound to the view lifecycle.
 */
package com.dordenex.settings_reports.impl.presentation.report_settings

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordenex.routing.FragmentRouting
import com.dordenex.settings_reports.impl.R
import com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsViewModel.ReportSettingsAction
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as UiCoreR
import org.melvorix.uikit.R as UikitR
import binding.ToolbarDialogBinding
import app.ui.base.BaseFragment
import app.picker.di.SettingsReportsComponentProvider
import app.picker.di.SettingsReportsViewModelFactory
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarStyle
import viewmodel.ViewModelCreators
import settings.reports.ui.SettingsReportsAdapter
import app.ui.recycler.SpacingItemDecoration
import kotlinx.coroutines.launch
import javax.inject.Inject

class SettingsReportsFragment : BaseFragment(R.layout.settings_reports_fragment) {

    @Inject
    lateinit var viewModelFactory: SettingsReportsViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * Created lazily on first access; because the factory lambda reads a lateinit property,
     * touching viewModel before injectDependencies throws UninitializedPropertyAccessException.
     */
    private val viewModel: SettingsReportsViewModel by viewModels { createViewModelFactory() }

    /**
     * Lazy on the fragment, so one adapter instance is reused across view recreations;
     * onDestroyView detaches it from the old RecyclerView.
     */
    private val adapter by lazy {
        SettingsReportsAdapter(viewModel::openPicker)
    }
    private val binding: ToolbarDialogBinding by viewBinding(ToolbarDialogBinding::bind)

    /**
     * Reports isSomethingEnabled, which starts as false and is not changed anywhere in this class.
     */
    override val isSystemBarsVisible: Boolean
        get() = isSomethingEnabled

    private var isSomethingEnabled = false

    private fun createViewModelFactory(): ViewModelProvider.Factory =
        ViewModelFactoryImpl(viewModelFactory, this)

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            with(recyclerView) {
                addItemDecoration(
                    SpacingItemDecoration(UikitR.dimen.space_24, UikitR.dimen.space_24)
                )
                // The qualified this is required because inside with(recyclerView) a bare adapter
                // resolves to the RecyclerView's own property.
                adapter = this@SettingsReportsFragment.adapter
            }
            toolbar.setNavigationOnClickListener {
                viewModel.goBack()
            }
            toolbar.setOnMenuItemClickListener {
                // Returning true marks the click as consumed; any other item id returns false so
                // the event is left unhandled here.
                if (it.itemId == R.id.actionResetSettings) {
                    viewModel.showResetDialog()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Succeeds only if the Application implements ViewModelCreators, has an entry for
     * SettingsReportsComponentProvider, and that entry resolves to that type. In every other case
     * it throws IllegalStateException. The component is built with this fragment's router and
     * injects both lateinit fields.
     */
    override fun injectDependencies() {
        val application = requireActivity().application
        val creators = application as? ViewModelCreators
        if (creators != null) {
            // A missing key or an object of another type both become null through the safe call
            // and safe cast, which leads to the throw below.
            val componentProvider = creators.componentProviders[SettingsReportsComponentProvider::class.java]?.get()
                as? SettingsReportsComponentProvider
            if (componentProvider != null) {
                componentProvider
                    .createComponent(FragmentRouting.getRouter(this))
                    .inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency " + SettingsReportsComponentProvider::class.java)
    }

    override fun onInitData() {
        val itemsFlow = viewModel.items
        // flowWithLifecycle collects only while the view is at least STARTED and restarts when it
        // returns there. The view lifecycle scope cancels the job when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            itemsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    adapter.setItems(it)
                }
        }

        val actionsFlow = viewModel.actions
        viewLifecycleOwner.lifecycleScope.launch {
            actionsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Reset shows a short success snackbar, and ShowError shows a short warning
                    // snackbar with a generic error text; both are anchored to the binding root.
                    when (it) {
                        ReportSettingsAction.Reset -> {
                            snackbarManager.show(
                                binding.root,
                                getString(UiCoreR.string.reports_settings_reset),
                                SnackbarAction.NoAction,
                                SnackbarDuration.ShortDuration,
                                style = SnackbarStyle.SnackbarPreset.Success
                            )
                        }
                        ReportSettingsAction.ShowError -> {
                            snackbarManager.show(
                                binding.root,
                                getString(UiCoreR.string.common_error_text),
                                SnackbarAction.NoAction,
                                SnackbarDuration.ShortDuration,
                                style = SnackbarStyle.SnackbarPreset.Warning
                            )
                        }
                    }
                }
        }

        val loadingFlow = viewModel.isLoading
        viewLifecycleOwner.lifecycleScope.launch {
            loadingFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The progress indicator is shown exactly while the latest loading value is
                    // true.
                    binding.progress.isVisible = it
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the destroyed RecyclerView from the adapter, which outlives the view.
        binding.recyclerView.adapter = null
    }

    companion object {
        fun newInstance(): SettingsReportsFragment {
            return SettingsReportsFragment()
        }
    }
}
