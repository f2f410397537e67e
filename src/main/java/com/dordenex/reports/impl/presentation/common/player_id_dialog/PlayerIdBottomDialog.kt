/*
 * Shows a bottom sheet where the user enters a player ID and applies it. Each edit is forwarded to
 * PlayerIdDialogViewModel, whose buttonEnabled flow turns the apply button on or off. Pressing
 * apply sends the current text for confirmation. The view model replies through an effects flow
 * that either dismisses the sheet or shows an empty-field error, and typing non-empty text clears
 * that error. Dependencies come from a component builder found on the application, and injection
 * must happen before the view model is first read.
 */
package com.dordenex.reports.impl.presentation.common.player_id_dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import reports.binding.PlayerIdDialogBinding
import com.dordenex.routing.router
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import viewmodel.ViewModelCreators
import javax.inject.Inject
import kotlinx.coroutines.launch
import mileTia.PlayerIdDialogComponentBuilder
import mileTia.PlayerIdDialogViewModelFactory

class PlayerIdBottomDialog : BaseBottomSheetFragment() {

    /**
     * Set by inject in onPrepare; the viewModels factory below reads this lateinit field, so
     * touching viewModel earlier throws.
     */
    @Inject
    internal lateinit var viewModelFactory: PlayerIdDialogViewModelFactory

    private val binding: PlayerIdDialogBinding by viewBindingInflater(PlayerIdDialogBinding::inflate)

    override fun getContentBinding(): PlayerIdDialogBinding = binding

    private val viewModel: PlayerIdDialogViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    override fun getTitle() = getString(R.string.player_id_title)

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.playerIdField.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onInputChanged(s.toString())
                // Passing an empty string clears the error, so any edit that leaves text removes
                // the empty-field message, while emptying the field leaves the current error in
                // place.
                if (s.isNullOrEmpty().not()) showError("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.buttonApply.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Looks up the builder by its class in the application's creators map and fails with error()
     * if the application is not a ViewModelCreators or has no matching entry.
     */
    override fun onPrepare() {
        // The application exposes component builders keyed by their class.
        val componentBuilder = (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(PlayerIdDialogComponentBuilder::class.java)
            ?.get() as? PlayerIdDialogComponentBuilder
            ?: error("Cannot create dependency ${PlayerIdDialogComponentBuilder::class.java}")
        componentBuilder.newComponent(router = router())
            .inject(this)
    }

    override fun onViewReady() {
        // Both collectors run only while the view is at least STARTED and restart when it returns
        // to that state, so nothing is collected while the sheet is stopped.
        val minActiveState = Lifecycle.State.STARTED

        val effects = viewModel.effects
        viewLifecycleOwner.lifecycleScope.launch {
            effects.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState).collect {
                when (it) {
                    PlayerIdDialogViewModel.DialogEffect.DismissDialog -> dismiss()
                    PlayerIdDialogViewModel.DialogEffect.ShowErrorText -> showError(getString(R.string.field_is_empty_error))
                }
            }
        }

        val buttonEnabled = viewModel.buttonEnabled
        viewLifecycleOwner.lifecycleScope.launch {
            buttonEnabled.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState).collect { buttonEnabledState ->
                binding.buttonApply.isEnabled = buttonEnabledState
            }
        }
    }

    private fun showError(errorText: String) {
        binding.playerIdField.setErrorText(errorText)
    }

    private fun onSubmitClick(view: View) {
        // The call's outcome is not read here; any reply reaches this dialog only through the
        // effects collected in onViewReady.
        viewModel.confirmPlayerId(binding.playerIdField.editText.text.toString())
    }

    companion object {
        fun create() = PlayerIdBottomDialog()
    }
}
