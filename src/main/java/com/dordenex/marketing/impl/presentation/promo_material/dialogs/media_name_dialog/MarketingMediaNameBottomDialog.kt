/*
 * Bottom-sheet dialog that collects a media name, forwards every text edit to
 * MediaNameDialogViewModel and submits the final text when the button is pressed. onPrepare must
 * inject viewModelFactory before the viewModel delegate is first read, because the delegate builds
 * its factory from that lateinit field. onSetup wires the input field and button, and onViewReady
 * collects the validity flow to enable the button and the event flow to close the dialog.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import app.binding.MarketingMediaNameDialogBinding
import com.dordenex.routing.router
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import viewmodel.ViewModelCreators as HasComponentDependencies
import extensions.setOnClick
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import promo.MediaNameComponentProvider
import promo.MediaNameDialogViewModelFactory

public class MarketingMediaNameBottomDialog : BaseBottomSheetFragment() {

  @Inject lateinit var viewModelFactory: MediaNameDialogViewModelFactory

  private val binding: MarketingMediaNameDialogBinding by viewBindingInflater(MarketingMediaNameDialogBinding::inflate)

  private val viewModel: MediaNameDialogViewModel by viewModels { createViewModelFactory() }

  public companion object {
    public fun create(): MarketingMediaNameBottomDialog = MarketingMediaNameBottomDialog()
  }

  override fun getTitle(): String {
    return getString(R.string.marketing_promo_materials_filter_media_name)
  }

  override fun onSetup(savedInstanceState: Bundle?): Unit {
    // Assigning filters replaces any filters already on the field with just the length limit.
    binding.field.editText.apply {
      // Media name is limited to 20 characters
      InputFilter.LengthFilter(20).let { filter ->
        filters = arrayOf(filter)
      }
      // Only afterTextChanged forwards text, so the view model gets the whole current text after
      // each edit, already cut to 20 characters by the filter.
      addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            Unit

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

          override fun afterTextChanged(s: Editable?) {
            viewModel.onNameChanged(marketingName = s.toString())
          }
        },
      )
    }

    binding.button.setOnClick { onConfirmClick(it) }
  }

  override fun getContentBinding(): ViewBinding = binding

  override fun onPrepare() {
    val application = requireActivity().application
    // A null or wrongly typed result at any step of this lookup chain ends in error(), which
    // throws IllegalStateException.
    val component = (application as? HasComponentDependencies)
      ?.creators()
      ?.get(MediaNameComponentProvider::class.java)
      ?.get() as? MediaNameComponentProvider
      ?: error("Cannot create dependency ${MediaNameComponentProvider::class.java}")
    // Injection fills viewModelFactory, which createViewModelFactory reads later.
    component.createComponent(router = router()).inject(fragment = this)
  }

  override fun onViewReady(): Unit =
    Unit.apply {
      viewLifecycleOwner.lifecycleScope.launch {
        // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
        // restarts it on return.
        viewModel.nameValid.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle).collect { isButtonEnabled ->
          binding.button.isEnabled = isButtonEnabled
        }
      }
      viewLifecycleOwner.lifecycleScope.launch {
        // Every event closes the dialog, and its value is ignored.
        viewModel.events.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle).collect {
          dismiss()
        }
      }
    }

  private fun onConfirmClick(view: View) {
    // Reads the field at click time rather than reusing the last text sent through onNameChanged.
    viewModel.submitName(binding.field.editText.text.toString())
  }

  private fun createViewModelFactory(): ViewModelFactoryImpl<MediaNameDialogViewModel > {
    return ViewModelFactoryImpl(viewModelFactory, this)
  }
}
