/*
 * A bottom sheet for searching and picking a phone code. In onPrepare it builds a dependency
 * component from the application registry, using the route and the selected id, and injects
 * itself. Setup attaches the list adapter and sends each search-field edit to the view model. Once
 * the view is ready, four flows are collected while the view is STARTED: list items, the search
 * query, the loading flag and error events. The injected factory must exist before the view model
 * is first read.
 */
package com.dordenex.picker.impl.presentation.phone_code_dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import app.bindings.PhoneCodeDialogBinding
import com.dordenex.routing.route
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import javax.inject.Provider
import app.presentation.factories.PhoneCodeDialogComponentBuilder
import app.presentation.factories.PhoneCodeDialogViewModelFactory
import fragmentargs.LongArgumentDelegate
import fragmentargs.StringArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import phone.picker.PhoneCodeViewHolder
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ComponentProvider
import viewmodel.ViewModelCreators

class PhoneCodeDialog : BaseBottomSheetFragment() {

    // Named apart from the base class getTitle() that returns it.
    @get:JvmName("getTitleArgument")
    private var title by StringArgumentDelegate("COUNTRY_DIALOG_TITLE_KEY")
    /**
     * Only newInstance sets this; onPrepare reads it when building the component.
     */
    private var selectedCodeId: Long by LongArgumentDelegate("COUNTRY_DIALOG_SELECTED_ID_KEY")

    @Inject
    lateinit var viewModelFactory: PhoneCodeDialogViewModelFactory
    @Inject lateinit var snackbarManager: SnackbarController

    private val binding by viewBindingInflater(PhoneCodeDialogBinding::inflate)
    /**
     * The factory lambda reads viewModelFactory, so the first access must come after onPrepare has
     * injected it; otherwise the lateinit property throws.
     */
    private val viewModel by viewModels<PhoneCodeViewModel> { createFactory(this) }
    /**
     * Creating the adapter also creates the view model, because item clicks are bound to
     * viewModel::selectCode.
     */
    private val adapter by lazy { PhoneCodeViewHolder(viewModel::selectCode) }

    private fun createFactory(dialog: PhoneCodeDialog): ViewModelProvider.Factory =
        ViewModelFactoryImpl(viewModelFactory, dialog)

    override fun getContentBinding(): PhoneCodeDialogBinding = binding

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        observeSearchInput()
        binding.searchField.hint = getString(R.string.country_code_or_name)
        applyBehavior()
    }

    private fun observeSearchInput() {
        binding.searchField.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires for every change, including setText from the query flow; the check in
                    // onViewReady stops that from looping.
                    viewModel.search(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
    }

    override fun onPrepare() {
        // Resolve the component builder registered by the application and inject this dialog
        val app = requireActivity().application
        if (app is ViewModelCreators) {
            // Looks up a provider keyed by the builder class; if none is registered, provider and
            // builder are null and execution falls through to the exception.
            val provider = app.creators[PhoneCodeDialogComponentBuilder::class.java] as Provider<ComponentProvider>?
            val builder = provider?.get()
            // A builder of any other type also falls through, so injection happens only on this
            // path.
            if (builder is PhoneCodeDialogComponentBuilder) {
                builder.newComponent(route(), selectedCodeId).inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${PhoneCodeDialogComponentBuilder::class.java}")
    }

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With STARTED, collection pauses when the view stops and restarts from the flow's
            // current state when it starts again.
            viewModel.itemsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { adapter.setItems(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchQueryFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // Only update the field when the query differs, to avoid feeding the watcher back
                if (it != binding.searchField.editText.text?.toString())
                    binding.searchField.setText(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // true shows the progress container and false removes it from layout (GONE rather
                // than INVISIBLE).
                binding.progressContainer.visibility =
                    when {
                        it -> View.VISIBLE
                        else -> View.GONE
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Event contents are ignored; every emission shows the same generic error snackbar
            // anchored to the root.
            viewModel.eventsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                snackbarManager.show(
                    anchor = binding.root,
                    title = getString(R.string.common_error_text),
                    typeAction = SnackbarAction.NoAction,
                    typeDuration = SnackbarDuration.CustomDuration
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives in a lazy fragment field that outlives the view, so detaching it drops
        // the RecyclerView's link to it.
        binding.recyclerView.adapter = null
    }

    companion object {
        /**
         * Title and selected id are written through the argument delegates before the fragment is
         * shown.
         */
        fun newInstance(title: String, selectedCodeId: Long): PhoneCodeDialog =
            PhoneCodeDialog().apply {
                this.title = title
                this.selectedCodeId = selectedCodeId
            }
    }

    override fun getTitle(): String = title
}
