/*
 * Shows a searchable country list in a bottom sheet. onPrepare gets a feature component from the
 * application's creators, passes it the router and the two arguments, and injects the factory that
 * the view model needs. Typed text goes to the view model's search. Four flows, collected while
 * the view is started, fill the adapter, dismiss the sheet, swap the list for a progress view and
 * keep the search field in step with the query.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.country

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import com.dordenex.routing.findRouter
import binding.ZalbeRaSearchDialogBinding
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import viewmodel.ViewModelCreators
import app.picker.di.CountryComponentProvider
import app.picker.di.CountryViewModelFactory
import fragmentargs.BooleanArgumentDelegate
import fragmentargs.StringArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.picker.PickerAdapter

class CountryBottomDialog : BaseBottomSheetFragment() {

    /**
     * Filled by inject in onPrepare. The view model's factory producer reads it, so the first
     * access to viewModel or adapter before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: CountryViewModelFactory
    private val viewModel: CountryViewModel by viewModels(
        factoryProducer = { createViewModelFactory() }
    )

    private val binding: ZalbeRaSearchDialogBinding by viewBindingInflater(ZalbeRaSearchDialogBinding::inflate)

    /**
     * Item clicks go to selectFlag. The first use of the adapter also creates the view model.
     */
    private val adapter by lazy { PickerAdapter (viewModel::selectFlag) }

    /**
     * Set only through newInstance and read in onPrepare to build the params model.
     */
    private var countryId: String by StringArgumentDelegate("BUNDLE_COUNTRY_ID_KEY")

    private var needDefaultAllItem: Boolean by BooleanArgumentDelegate("BUNDLE_NEED_DEFAULT_ALL_ITEM")

    private fun createViewModelFactory() = ViewModelFactoryImpl(viewModelFactory, this)

    companion object {
        // Creates the sheet and stores the country id and the all-item flag as its arguments.
        fun newInstance(countryId: String, needDefaultAllItem: Boolean): CountryBottomDialog = CountryBottomDialog().apply {
            this.countryId = countryId
            this.needDefaultAllItem = needDefaultAllItem
        }
    }

    override fun getTitle(): String = getString(R.string.reports_settings_choose_country)

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter

        binding.searchField.hint = getString(R.string.reports_settings_choose_country_hint)
        binding.searchField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Each change sends the whole current text, not just the changed part, so the view
            // model always searches the full query.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.search(text.toString())
            }
        })
    }

    override fun onPrepare() {
        // The feature component is looked up among the dependencies the application exposes.
        val componentProvider = (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(CountryComponentProvider::class.java)
            ?.get() as? CountryComponentProvider
            ?: throw IllegalStateException("Cannot create dependency ${CountryComponentProvider::class.java}")
        // The component receives the router found for this fragment and the arguments, then
        // injects viewModelFactory into this sheet.
        componentProvider
            .createComponent (
                router = findRouter(this),
                countryParamsModel = CountryParamsModel(
                    countryId = countryId,
                    needDefaultAllItem = needDefaultAllItem,
                )
            ).inject(this)
    }

    override fun onViewReady() {
        // flowWithLifecycle pauses collection when the view drops below STARTED and restarts it on
        // return, so the adapter and views are only touched while visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listings
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { listings -> adapter.setItems(listings) }
        }

        // Every emission of loading dismisses the sheet, whatever value it carries.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect{ dismiss() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // True hides the search field and list and shows progress. False reverses all three.
            viewModel.progressVisible
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { progressVisible ->
                    binding.searchField.isVisible = !progressVisible
                    binding.recyclerView.isVisible = !progressVisible
                    binding.progress.isVisible = progressVisible
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchQuery
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { query ->
                    if (query != binding.searchField.editText.text?.toString()) {
                        binding.searchField.setText(query)
                    }
                }
        }
    }

    override fun getContentBinding(): ZalbeRaSearchDialogBinding = binding
}
