/*
 * Shows a what's-new bottom sheet whose first button closes it through WhatsNewViewModel.
 * onPrepare pulls a WhatsNewComponentProvider from the application's registered creators and
 * injects this fragment. The view model is then built lazily from the injected factory.
 */
package com.dordenex.settings_update.impl.presentation.whatsnew

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.base.BaseBottomSheetFragment
import com.dordenex.routing.routing
import com.dordenex.settings_update.impl.databinding.WhatsNewBottomSheetBinding
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import viewmodel.ViewModelCreators
import settings_update.di.WhatsNewComponentProvider
import settings_update.di.WhatsNewViewModelFactory
import javax.inject.Inject

class WhatsNewBottomSheet() : BaseBottomSheetFragment() {

    companion object {
        fun newInstance(): Fragment {
            return WhatsNewBottomSheet()
        }
    }

    @Inject
    lateinit var viewModelFactory: WhatsNewViewModelFactory

    private val binding by viewBindingInflater(WhatsNewBottomSheetBinding::inflate)
    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then,
     * otherwise the lateinit read throws.
     */
    private val viewModel by viewModels<WhatsNewViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.buttons.setFirstButtonClickListener {
            viewModel.onClose()
        }
    }

    override fun onPrepare() {
        // The application holds the component providers keyed by their class
        val application = requireActivity().application
        // Throws IllegalStateException if the application is not a ViewModelCreators, has no entry
        // for the provider class, or that entry yields something other than a
        // WhatsNewComponentProvider.
        val componentProvider = (application as? ViewModelCreators)
            ?.creators()
            ?.get(WhatsNewComponentProvider::class.java)
            ?.get() as? WhatsNewComponentProvider
            ?: error("Cannot create dependency ${WhatsNewComponentProvider::class.java}")
        componentProvider
            .createWhatsNewComponent(routing)
            .inject(this)
    }

    override fun getTitle(): String = getString(
        R.string.whatsnew
    )

    override fun getContentBinding(): WhatsNewBottomSheetBinding = binding
}
