/*
 * A bottom-sheet picker that lists companies, filters them by the typed search text and passes a
 * tapped company to CompanyPickerViewModel. The fragment's three argument values go into a
 * CompanyParamsModel when onPrepare injects viewModelFactory. The viewModel delegate reads that
 * lateinit factory, so injection must finish before the viewModel is first touched. onSetup wires
 * the list and the search field. onViewReady then collects three view-model flows while the view
 * is at least STARTED, and a refresh event closes the dialog.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.company

import adapters.CompanyAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import binding.CompanyDialogBinding
import com.dordenex.routing.findRouter
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import app.picker.di.CompanyComponentProvider
import app.picker.di.CompanyViewModelFactory
import fragmentargs.BooleanArgumentDelegate
import fragmentargs.LongArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.CompanyParamsModel
import viewmodel.ViewModelCreators

class CompanyBottomDialog : BaseBottomSheetFragment() {

    @Inject lateinit var viewModelFactory: CompanyViewModelFactory

    /**
     * These values are set only through newInstance and are read in onPrepare to build
     * CompanyParamsModel.
     */
    private var companyId by LongArgumentDelegate("BUNDLE_COMPANY_ID_KEY")
    private var currencyId by LongArgumentDelegate("BUNDLE_CURRENCY_ID_KEY")
    private var needDefaultAllItem by BooleanArgumentDelegate("BUNDLE_NEED_DEFAULT_ALL_ITEM")

    private val binding by viewBindingInflater(CompanyDialogBinding::inflate)


    override fun getContentBinding(): CompanyDialogBinding = binding
    /**
     * Built lazily, so the click lambda reaches viewModel only when an item is tapped, never while
     * the adapter is constructed.
     */
    private val adapter: CompanyAdapter by lazy {
        CompanyAdapter { id, company -> viewModel.selectCompany(id, company) }
    }
    private val viewModel: CompanyPickerViewModel by viewModels { ViewModelFactoryImpl(viewModelFactory, this) }

    override fun getTitle(): String = getString(R.string.reports_settings_choose_company)

    // Looks up the component factory registered in the application and injects this dialog.
    override fun onPrepare() {
        val application = requireActivity().application
        // If the application is not a ViewModelCreators, has no CompanyComponentProvider entry, or
        // that entry has another type, control falls through to the throw below.
        val creators = application as? ViewModelCreators
        if (creators != null) {
            val componentProvider = creators.creators[CompanyComponentProvider::class.java]?.get() as? CompanyComponentProvider
            if (componentProvider != null) {
                componentProvider.createComponent(
                    findRouter(this),
                    CompanyParamsModel(
                        companyId = companyId,
                        currencyId = currencyId,
                        needDefaultAllItem = needDefaultAllItem
                    )
                ).inject(this)
                // Returning here is the only way past the throw, so a missing provider fails fast
                // instead of leaving viewModelFactory uninitialised.
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${CompanyComponentProvider::class.java}")
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.searchField.hint = getString(R.string.reports_settings_choose_company_hint)
        binding.searchField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every edit sends the whole current text, not the changed range, so the view model
            // filters from the full query each time.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.filterCompanies(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and restarts
            // when it returns, so the adapter is not updated while the view is stopped.
            viewModel.companies.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                adapter.setItems(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // While loading is true, the search field and list are hidden and only the
                // progress indicator shows. False reverses all three.
                binding.searchField.isVisible = !it
                binding.recyclerView.isVisible = !it
                binding.progress.isVisible = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // Any emission closes the dialog, and the emitted value is ignored.
                dismiss()
            }
        }
    }

    companion object Factory {
        /**
         * The properties are assigned on the fresh instance before it is shown, so onPrepare can
         * read them when the dialog is created.
         */
        fun newInstance(companyId: Long, currencyId: Long, needDefaultAllItem: Boolean): CompanyBottomDialog {
            return CompanyBottomDialog().apply {
                this.companyId = companyId
                this.currencyId = currencyId
                this.needDefaultAllItem = needDefaultAllItem
            }
        }
    }
}
