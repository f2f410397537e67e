/*
 * Shows a bottom sheet with one sub ID text field and an apply button, and forwards edits and
 * submissions to SubIdDialogViewModel. onPrepare gets a component builder from the application and
 * injects the view model factory, which the lazily created view model needs on first access.
 * onViewReady collects the view model's events to dismiss the sheet or show an empty-field error.
 * It also copies isSubmitEnabled onto the apply button, and typing text clears the shown error.
 */
package com.dordenex.reports.impl.presentation.common.sub_id_dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import reports.binding.SubIdDialogBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import mileTia.SubIdDialogComponentBuilder
import mileTia.SubIdDialogViewModelFactory
import viewmodel.ViewModelCreators

class SubIdBottomDialog : BaseBottomSheetFragment() {

    private val binding by viewBindingInflater(SubIdDialogBinding::inflate)

    override fun getContentBinding(): SubIdDialogBinding = binding

    @Inject
    lateinit var viewModelFactory: SubIdDialogViewModelFactory

    /**
     * Created lazily, and viewModelFactory is lateinit, so the first access must come after inject
     * in onPrepare or Kotlin throws UninitializedPropertyAccessException.
     */
    private val viewModel: SubIdDialogViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.subIdField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
                viewModel.onSubIdChanged(charSequence.toString())
                // The error is reset only when the text has content, so an empty-field error stays
                // visible while the field is still blank.
                if (!charSequence.isNullOrEmpty()) {
                    showError("")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.buttonApply.setOnClickListener {
            // Submits the text the field holds at the moment of the click.
            viewModel.submit(binding.subIdField.editText.text.toString())
        }
    }

    override fun onPrepare() {
        // The application exposes component builders keyed by their class
        val application = requireActivity().application
        // Any break in this chain ends in an IllegalStateException from error: the application is
        // not a ViewModelCreators, it has no entry for the builder class, or the entry gives back
        // another type.
        val componentBuilder = (application as? ViewModelCreators)
            ?.creators
            ?.get(SubIdDialogComponentBuilder::class.java)
            ?.get() as? SubIdDialogComponentBuilder
            ?: error("Cannot create dependency ${SubIdDialogComponentBuilder::class.java}")
        componentBuilder.newComponent(FragmentRouting.from(this)).inject(this)
    }

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // starts collecting again when it returns to that state.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    SubIdDialogViewModel.Event.Dismiss -> dismiss()
                    SubIdDialogViewModel.Event.EmptyField -> showError(getString(R.string.field_is_empty_error))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isSubmitEnabled.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                binding.buttonApply.isEnabled = it
            }
        }
    }

    override fun getTitle(): String = getString(R.string.sub_id)

    private fun showError(errorText: String) {
        binding.subIdField.setErrorText(errorText)
    }

    companion object {
        fun create(): SubIdBottomDialog = SubIdBottomDialog()
    }
}
