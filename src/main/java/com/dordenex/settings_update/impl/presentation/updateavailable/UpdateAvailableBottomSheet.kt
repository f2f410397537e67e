/*
 * Shows the update-available sheet, whose content binding is a BottomBar built in code. Its button
 * calls onUpdateClick, and a back press calls onDismiss. Dependencies come from an
 * UpdateAvailableComponentProvider found in the application's creators, built with the routing and
 * the model passed to newInstance. The view model is created lazily through viewModelFactory, so
 * it exists only once injection has run.
 */
package com.dordenex.settings_update.impl.presentation.updateavailable

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.base.BaseBottomSheetFragment
import com.dordenex.routing.routing
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.settings_update.impl.databinding.UpdateAvailableBottomSheetBinding
import com.dordenex.ui_common.extentions.registerViewBackCallback
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import fragmentargs.ParcelableArgumentDelegate
import settings_update.di.UpdateAvailableComponentProvider
import settings_update.di.UpdateAvailableViewModelFactory
import javax.inject.Inject
import viewmodel.ViewModelCreators

/**
 * Tells that an update is available: the button opens the update screen, going back closes the
 * sheet (What's new takes its place).
 */
class UpdateAvailableBottomSheet : BaseBottomSheetFragment() {

    companion object {
        fun newInstance(appUpdateUiModel: AppUpdateUiModel): Fragment =
            UpdateAvailableBottomSheet().apply {
                // Kept in the arguments, so the model survives recreation.
                this.appUpdateUiModel = appUpdateUiModel
            }
    }

    /**
     * Set by the component in onPrepare. Reading viewModel before then throws, because this
     * lateinit field backs its factory.
     */
    @Inject
    lateinit var viewModelFactory: UpdateAvailableViewModelFactory

    private var appUpdateUiModel: AppUpdateUiModel by ParcelableArgumentDelegate("APP_UPDATE_UI_MODEL_BOTTOM_SHEET")

    private val binding by viewBindingInflater(UpdateAvailableBottomSheetBinding::inflate)

    private val viewModel by viewModels<UpdateAvailableViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // Both handlers reach viewModel only when they fire, not while they are being registered.
        binding.bottomBar.setFirstButtonClickListener {
            viewModel.onUpdateClick()
        }
        registerViewBackCallback {
            viewModel.onDismiss()
        }
    }

    override fun onPrepare() {
        // Fails with IllegalStateException when the application is not a ViewModelCreators or has
        // no matching provider.
        val componentProvider = (requireActivity().application as? ViewModelCreators)
            ?.creators()
            ?.get(UpdateAvailableComponentProvider::class.java)
            ?.get() as? UpdateAvailableComponentProvider
            ?: error("Cannot create dependency ${UpdateAvailableComponentProvider::class.java}")
        componentProvider
            .createUpdateAvailableComponent(routing, appUpdateUiModel)
            .inject(this)
    }

    /**
     * The same string as the button label set in the binding.
     */
    override fun getTitle(): String = getString(R.string.update)

    override fun getContentBinding(): UpdateAvailableBottomSheetBinding = binding
}
