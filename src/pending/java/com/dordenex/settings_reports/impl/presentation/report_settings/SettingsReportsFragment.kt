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
import databinding.SettingsReportsFragmentBinding
import app.ui.base.BaseFragment
import app.picker.di.SettingsReportsComponentProvider
import app.picker.di.SettingsReportsViewModelFactory
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import snackbar.SnackbarIcon
import app.snackbar.SnackbarStyle
import viewmodel.ViewModelCreators
import settings.reports.ui.SettingsReportsAdapter
import decoration.SpacingItemDecoration
import kotlinx.coroutines.launch
import javax.inject.Inject

class SettingsReportsFragment : BaseFragment(R.layout.settings_reports_fragment) {

    @Inject
    lateinit var viewModelFactory: SettingsReportsViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * The factory is built on first access, so injectDependencies must have set viewModelFactory
     * before then, or the lateinit read throws.
     */
    private val viewModel: SettingsReportsViewModel by viewModels { createViewModelFactory() }

    /**
     * Lives as long as the fragment, not the view, so it outlives a recreated view and is refilled
     * by the items flow.
     */
    private val adapter by lazy {
        SettingsReportsAdapter(viewModel::onReportClicked)
    }
    private val binding: SettingsReportsFragmentBinding by viewBinding(SettingsReportsFragmentBinding::bind)

    override fun isSystemBarsVisible(): Boolean {
        return isSomethingEnabled
    }

    private var isSomethingEnabled = false

    private fun createViewModelFactory(): ViewModelProvider.Factory =
        ViewModelFactoryImpl(viewModelFactory, this)

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            with(recyclerView) {
                addItemDecoration(
                    SpacingItemDecoration(this@SettingsReportsFragment.resources.getDimensionPixelOffset(UikitR.dimen.space_24))
                )
                // The qualifier is needed because inside with(recyclerView) a bare adapter means
                // the RecyclerView's own property.
                adapter = this@SettingsReportsFragment.adapter
            }
            toolbar.setNavigationOnClickListener {
                viewModel.onBackClicked()
            }
            toolbar.setOnMenuItemClickListener {
                // Only the reset item is consumed; returning false leaves other menu items to
                // other handlers.
                if (it.itemId == R.id.actionResetSettings) {
                    viewModel.onResetSettingsClicked()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun injectDependencies() {
        val application = requireActivity().application
        val creators = application as? ViewModelCreators
        if (creators != null) {
            // Null when the application registers no provider for this class or the entry is
            // another type.
            val componentProvider = creators.getComponentProviders()[SettingsReportsComponentProvider::class.java]?.get()
                as? SettingsReportsComponentProvider
            if (componentProvider != null) {
                componentProvider
                    .createComponent(FragmentRouting.getRouter(this))
                    .inject(this)
                return
            }
        }
        // Reached when the application is not a ViewModelCreators or has no matching provider; the
        // fragment cannot work without injection.
        throw IllegalStateException("Cannot create dependency " + SettingsReportsComponentProvider::class.java)
    }

    override fun onObserveData() {
        val itemsFlow = viewModel.getItems()
        // Runs in the view's scope and collects only while at least STARTED, so updates never
        // touch a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            itemsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    adapter.setItems(it)
                }
        }

        val actionsFlow = viewModel.getActions()
        viewLifecycleOwner.lifecycleScope.launch {
            actionsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        ReportSettingsAction.Reset -> {
                            snackbarManager.show(
                                binding.root,
                                getString(UiCoreR.string.reports_settings_reset),
                                SnackbarDuration.Default,
                                SnackbarStyle.Success,
                                iconRes = SnackbarIcon.Local.Kind.SUCCESS
                            )
                        }
                        ReportSettingsAction.ShowError -> {
                            snackbarManager.show(
                                binding.root,
                                getString(UiCoreR.string.common_error_text),
                                SnackbarDuration.Default,
                                SnackbarStyle.Error
                            )
                        }
                    }
                }
        }

        val loadingFlow = viewModel.getLoadingState()
        viewLifecycleOwner.lifecycleScope.launch {
            loadingFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.progress.isVisible = it
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the RecyclerView of the destroyed view be released while the fragment
        // keeps its adapter.
        binding.recyclerView.adapter = null
    }

    companion object {
        fun newInstance(): SettingsReportsFragment {
            return SettingsReportsFragment()
        }
    }
}
