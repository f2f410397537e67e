/*
 * Shows a bottom sheet where the user searches a country list and picks one. onPrepare looks up a
 * component builder registered on the application and uses it to inject the view model factory and
 * snackbar controller; the view model is then built from that factory. Each change to the search
 * text goes to the view model. Four view model flows (items, search query, loading flag and
 * events) are collected while the view is at least STARTED and shown as the list, the search text,
 * a progress overlay and an error snackbar.
 */
package com.dordenex.picker.impl.presentation.country_dialog

import app.countrydialog.CountryDialogAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import app.bindings.CountryDialogBinding
import app.presentation.factories.CountryDialogComponentBuilder
import app.presentation.factories.CountryDialogViewModelFactory
import fragmentargs.LongArgumentDelegate
import fragmentargs.StringArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ViewModelCreators

class CountryDialog : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: CountryDialogViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    // Named apart from the base class getTitle() that returns it.
    @get:JvmName("getTitleArgument")
    private var title: String by StringArgumentDelegate("COUNTRY_DIALOG_TITLE_KEY")
    /**
     * Passed to newComponent in onPrepare, so newInstance must set it before the dialog is shown.
     */
    private var selectedId: Long by LongArgumentDelegate("COUNTRY_DIALOG_SELECTED_ID_KEY")

    private val binding: CountryDialogBinding by viewBindingInflater(CountryDialogBinding::inflate)

    override fun getContentBinding(): CountryDialogBinding = binding

    /**
     * The factory is built only on first access and reads the lateinit viewModelFactory, so
     * touching viewModel before onPrepare has injected would throw
     * UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<CountryDialogViewModel> {
        createViewModelFactory()
    }

    /**
     * Created on first use in onSetup. The bound reference viewModel::selectCountry resolves the
     * view model at that moment, so injection must already have run. The adapter lives as long as
     * the fragment and is reattached if the view is recreated.
     */
    private val adapter: CountryDialogAdapter by lazy(::createAdapter)

    override fun getTitle(): String = title

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        setupSearchInput()
        binding.searchField.hint = getString(R.string.reg_country)
        applyBehavior()
    }

    override fun onPrepare() {
        // Each step is a safe call or safe cast. If the application is not a ViewModelCreators,
        // has no entry for the builder, or the entry is of another type, the chain yields null and
        // error() throws IllegalStateException.
        val provider = requireActivity().application as? ViewModelCreators
        (provider?.creators?.get(CountryDialogComponentBuilder::class.java)?.get() as? CountryDialogComponentBuilder)
            ?.newComponent(FragmentRouting.from(this), selectedId)
            ?.inject(this)
            ?: error("Cannot create dependency ${CountryDialogComponentBuilder::class.java}")
    }

    override fun onViewReady() {
        // flowWithLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return. The other three collectors below follow the same rule.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .items
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { items ->
                    adapter.setItems(items)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .searchQuery
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { query ->
                    // Only update the field when the text differs, so typing is not overwritten
                    if (query != binding.searchField.editText.text?.toString()) {
                        binding.searchField.setText(query)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .isLoading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isLoading ->
                    binding.progressContainer.isVisible = isLoading
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The event value is ignored, so every emission shows the same generic error
                    // text.
                    snackbarManager.show(
                        anchor = binding.root,
                        title = getString(R.string.common_error_text),
                        typeAction = SnackbarAction.NoAction,
                        typeDuration = SnackbarDuration.CustomDuration,
                    )
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the RecyclerView release the adapter when the view is torn down, while
        // the adapter itself is kept for a later view.
        binding.recyclerView.adapter = null
    }

    private fun createAdapter() = CountryDialogAdapter(viewModel::selectCountry)

    private fun createViewModelFactory() = ViewModelFactoryImpl(viewModelFactory, this)

    private fun setupSearchInput() {
        binding.searchField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) = Unit
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the full current text on every change, not just the edited span.
                viewModel.onSearchQueryChanged(text.toString())
            }
        })
    }

    companion object {
        /**
         * Values go through the argument delegates, so the getters used later in onPrepare and
         * getTitle read them back.
         */
        fun newInstance(title: String, selectedId: Long): CountryDialog =
            CountryDialog().apply {
                this.title = title
                this.selectedId = selectedId
            }
    }
}
