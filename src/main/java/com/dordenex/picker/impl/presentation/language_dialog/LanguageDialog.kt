/*
 * Shows a searchable language list in a bottom sheet, with the title and the initially selected id
 * passed in through the companion create. onPrepare looks up a component builder on the
 * application, builds a component from the routing and the selected id, and injects the view model
 * factory and snackbar controller. This has to happen before viewModel or snackbarManager is first
 * touched. onSetup wires the list and search field. onViewReady collects four view model flows
 * while the view is at least STARTED. Typed text goes to onSearchQueryChanged, and item clicks go
 * to selectLanguage.
 */
package com.dordenex.picker.impl.presentation.language_dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import app.bindings.LanguageDialogBinding
import com.dordenex.routing.fragmentRouting
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import app.presentation.factories.LanguageDialogComponentBuilder
import app.presentation.factories.LanguageDialogViewModelFactory
import fragmentargs.LongArgumentDelegate
import fragmentargs.StringArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.languagepicker.LanguageDialogAdapter
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ViewModelCreators

class LanguageDialog : BaseBottomSheetFragment() {
    companion object Factory {
        /**
         * Both values are stored through the argument delegates, so getTitle and onPrepare read
         * them back from there rather than from constructor parameters.
         */
        fun create(title: String, selectedId: Long): LanguageDialog {
            return LanguageDialog().apply {
                titlePref = title
                selectedIdPref = selectedId
            }
        }
    }

    private var titlePref: String by StringArgumentDelegate("LANGUAGE_DIALOG_TITLE_KEY")
    private var selectedIdPref: Long by LongArgumentDelegate("LANGUAGE_DIALOG_SELECTED_ID_KEY")

    private val binding by viewBindingInflater(LanguageDialogBinding::inflate)
    @Inject
    internal lateinit var viewModelFactory: LanguageDialogViewModelFactory
    /**
     * The factory lambda runs only on first access to viewModel, so viewModelFactory must already
     * have been injected by onPrepare.
     */
    private val viewModel by viewModels<LanguageDialogViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this@LanguageDialog)
    }
    @Inject
    internal lateinit var snackbarManager: SnackbarController

    /**
     * The bound reference evaluates viewModel when the adapter is built on its first use in
     * onSetup, so the view model is created at that point too.
     */
    private val adapter by lazy {
        LanguageDialogAdapter(viewModel::selectLanguage)
    }

    override fun getTitle(): String = titlePref

    override fun getContentBinding(): LanguageDialogBinding = binding

    /**
     * If any step returns null, the elvis throws. That happens when the application is not a
     * ViewModelCreators, has no entry for the builder, or the entry is of another type.
     */
    override fun onPrepare() {
        (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(LanguageDialogComponentBuilder::class.java)
            ?.let { it.get() as? LanguageDialogComponentBuilder }
            ?.newComponent(fragmentRouting(this), selectedIdPref)
            ?.inject(this)
            ?: throw IllegalStateException("Cannot create dependency ${LanguageDialogComponentBuilder::class.java}")
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        with(binding) {
            recyclerView.adapter = adapter
            bindTextChanges()
            searchField.hint = getString(R.string.language_name_title)
            applyBehavior()
        }
    }

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    adapter.setItems(it)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchQuery
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Only text that differs from the field is written back. Otherwise the user's
                    // own input would be set again and passed through the watcher into
                    // onSearchQueryChanged once more.
                    if (it != binding.searchField.editText.text?.toString()) {
                        binding.searchField.setText(it)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { loading ->
                    binding.progressContainer.visibility = if (loading) View.VISIBLE else View.GONE
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission shows the same generic error snackbar; the emitted value itself is
            // never read.
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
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
        with(binding) {
            // The adapter lives as long as the fragment and is reused by a recreated view, so
            // detaching it here lets the old RecyclerView go.
            recyclerView.adapter = null
        }
    }

    private fun bindTextChanges() {
        binding.searchField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // No-op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            // Each change sends the whole current text, not the changed range.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onSearchQueryChanged(s.toString())
            }
        })
    }
}
