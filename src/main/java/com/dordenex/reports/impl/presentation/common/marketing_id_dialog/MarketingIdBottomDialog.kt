package com.dordenex.reports.impl.presentation.common.marketing_id_dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import reports.binding.MarketingIdDialogBinding
import com.dordenex.routing.router
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import mileTia.MarketingIdDialogComponentBuilder
import mileTia.MarketingIdDialogViewModelFactory
import viewmodel.ViewModelCreators

/**
 * Bottom sheet with one text field for a marketing instrument id. The typed id goes back to the
 * screen that opened it under MarketingIdResultKey; an empty field keeps the button disabled and
 * shows the empty-field error.
 */
class MarketingIdBottomDialog : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactoryProvider: MarketingIdDialogViewModelFactory

    private val binding by viewBindingInflater(MarketingIdDialogBinding::inflate)

    /**
     * Lazy, so viewModelFactoryProvider must be injected (onPrepare) before the first access.
     */
    private val viewModel: MarketingIdDialogViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactoryProvider, this)
    }

    override fun getContentBinding(): MarketingIdDialogBinding = binding

    override fun getTitle(): String = getString(R.string.marketing_instrument_id_title)

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.marketingField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onInputChanged(s.toString())
                // Non-empty text clears the error; an empty field gets it from ShowErrorText.
                if (!s.isNullOrEmpty()) showError("")
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.buttonApply.setOnClickListener { onSubmitClick(it) }
    }

    override fun onPrepare() {
        // The application exposes component builders keyed by their class.
        val componentBuilder = (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(MarketingIdDialogComponentBuilder::class.java)
            ?.get() as? MarketingIdDialogComponentBuilder
            ?: error("Cannot create dependency ${MarketingIdDialogComponentBuilder::class.java}")
        componentBuilder.newComponent(router()).inject(this)
    }

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        MarketingIdDialogViewModel.MarketingIdDialogEvent.DismissDialog -> dismiss()
                        MarketingIdDialogViewModel.MarketingIdDialogEvent.ShowErrorText ->
                            showError(getString(R.string.field_is_empty_error))
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The view model's flag is true for a non-empty input: it enables the button.
            viewModel.getErrorVisibility()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { binding.buttonApply.isEnabled = it }
        }
    }

    private fun showError(errorText: String) {
        binding.marketingField.setErrorText(errorText)
    }

    private fun onSubmitClick(view: View) {
        viewModel.submit(binding.marketingField.editText.text.toString())
    }

    companion object {
        fun newInstance(): MarketingIdBottomDialog = MarketingIdBottomDialog()
    }
}
