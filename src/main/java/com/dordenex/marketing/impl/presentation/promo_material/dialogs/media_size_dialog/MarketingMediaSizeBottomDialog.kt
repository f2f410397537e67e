/*
 * Shows a bottom sheet where the user types a width and a height as text, with each field limited
 * to five characters, and passes every edit to the view model for validation. The view model's
 * sizeValid flow turns the submit button on or off, and the button sends both current values to
 * submitSize. Any value emitted on the events flow closes the dialog. onPrepare injects the
 * view-model factory through a component provider found on the Application, and that factory must
 * be set before viewModel is first read.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import app.binding.MarketingMediaSizeDialogBinding
import com.dordenex.routing.from
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as CoreR
import viewmodel.ViewModelCreators as DependenciesProvider
import extensions.onClick
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import promo.MediaSizeComponentProvider
import promo.MediaSizeDialogViewModelFactory

class MarketingMediaSizeBottomDialog : BaseBottomSheetFragment() {

    companion object {

        fun create(): MarketingMediaSizeBottomDialog {
            return MarketingMediaSizeBottomDialog()
        }
    }

    @Inject
    lateinit var viewModelFactory: MediaSizeDialogViewModelFactory

    /**
     * Created lazily on first access; the factory lambda reads the lateinit viewModelFactory, so
     * touching viewModel before injection throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<MediaSizeDialogViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    private val binding: MarketingMediaSizeDialogBinding by viewBindingInflater(MarketingMediaSizeDialogBinding::inflate)

    override fun onSetup(savedInstanceState: Bundle?) {
        // One array is shared by both fields, and assigning filters replaces any filters the
        // EditText already had; with LengthFilter(5), typing a sixth digit into "12345" leaves the
        // text as "12345".
        val lengthFilter = arrayOf<InputFilter>(
            InputFilter.LengthFilter(5)
        )
        with(binding.widthField.editText) { filters = lengthFilter }
        with(binding.heightField.editText) { filters = lengthFilter }
        with(binding.widthField.editText) {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    // Sends both fields rather than only the edited one, so the view model always
                    // checks the pair together; the height watcher below does the same.
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onSizeChanged(
                            width = binding.widthField.editText.text.toString(),
                            height = binding.heightField.editText.text.toString()
                        )
                    }
                }
            )
        }
        with(binding.heightField.editText) {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onSizeChanged(
                            width = binding.widthField.editText.text.toString(),
                            height = binding.heightField.editText.text.toString()
                        )
                    }
                }
            )
        }
        // Reads the text when the button is clicked, so the values submitted are whatever the
        // fields hold at that moment.
        binding.button.onClick {
            viewModel.submitSize(
                width = binding.widthField.editText.text.toString(),
                height = binding.heightField.editText.text.toString()
            )
        }
    }

    override fun getContentBinding(): ViewBinding = binding

    override fun onPrepare() {
        // Looks up the component factory registered by the application and injects this dialog.
        val application = requireActivity().application
        // Fails with error if the Application does not implement DependenciesProvider, has no
        // creator registered for MediaSizeComponentProvider, or its creator returns some other
        // type.
        val provider = (application as? DependenciesProvider)
            ?.creators
            ?.get(MediaSizeComponentProvider::class.java)
        val componentProvider = provider?.get() as? MediaSizeComponentProvider
            ?: error("Cannot create dependency ${MediaSizeComponentProvider::class.java}")
        componentProvider
            .createComponent(from())
            .inject(this)
    }

    override fun onViewReady() {
        // flowWithLifecycle pauses collection below STARTED and resumes when the view returns, and
        // the view lifecycle scope ends collection once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sizeValid
                .flowWithLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .collect { binding.button.isEnabled = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emitted event dismisses the dialog, whatever its value.
            viewModel.events
                .flowWithLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .collect { dismiss() }
        }
    }

    /**
     * Heading shown by the base bottom sheet.
     */
    override fun getTitle(): String =
        getString(CoreR.string.marketing_promo_materials_filter_media_size)
}
