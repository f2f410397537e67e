/*
 * Runs a biometric login screen: the view model emits events and a loading flag, and this fragment
 * turns them into a biometric prompt, error text, snackbars or the progress indicator. Taps on the
 * image ask the view model to show the prompt, and taps on the button send the user to pin code
 * entry. The prompt's result goes back to the view model, which either logs in or reports an error
 * as a new event. Dependencies come from a component built through the application.
 */
package com.dordenex.auth.pin_code.impl.presentation.biometry

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import co.infinum.goldfinger.Goldfinger
import com.dordenex.pin_code.impl.R
import app.pincode.binding.PinCodeBiometryBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.extentions.showMessage
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import app.pincode.component.BiometryComponentAssistedFactory
import app.pincode.component.BiometryComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import viewmodel.ViewModelCreators

class BiometryFragment : BaseFragment(R.layout.fragment_biometry) {

    @Inject
    lateinit var snackbarManager: SnackbarController

    @Inject
    lateinit var viewModelFactory: BiometryComponentAssistedFactory

    private val binding by viewBinding(PinCodeBiometryBinding::bind)

    /**
     * viewModelFactory is lateinit, so dependencies must be injected before this delegate is first
     * read, or reading it throws.
     */
    private val viewModel by viewModels<BiometryViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    override val isSystemBarsVisible: Boolean
        get() = false

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.usePinCodeButton.setOnClickListener {
            viewModel.navigateToPinCode()
        }

        binding.biometryImage.setOnClickListener {
            viewModel.showBiometryDialog()
        }
    }

    /**
     * Any missing link in the chain ends in IllegalStateException: the application is not
     * ViewModelCreators, it has no creator for the provider, or the created object is not a
     * BiometryComponentProvider.
     */
    override fun injectDependencies() {
        (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(BiometryComponentProvider::class.java)
            ?.get()
            ?.let { it as? BiometryComponentProvider }
            ?.buildComponent(FragmentRouting.create(this))
            ?.inject(this)
            ?: throw IllegalStateException("Cannot create dependency ${BiometryComponentProvider::class.java}")
    }

    override fun onInitData() {
        // The flow is collected only while the view is at least STARTED and stops when the view
        // lifecycle ends, so events never touch a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED,
                )
                .collect { event ->
                    when (event) {
                        BiometryViewModel.BiometryEvent.ShowBiometryDialog -> showBiometry()
                        BiometryViewModel.BiometryEvent.ShowUnknownBiometryError -> showError(
                            getString(com.dordenex.ui_core.R.string.unknown_biometry_error)
                        )

                        BiometryViewModel.BiometryEvent.ShowWrongBiometryError -> showError(
                            getString(com.dordenex.ui_core.R.string.wrong_biometry_try_again)
                        )

                        is BiometryViewModel.BiometryEvent.ShowMessage -> snackbarManager.show(
                            anchor = binding.root,
                            title = event.message,
                            typeAction = SnackbarAction.NoAction,
                            typeDuration = SnackbarDuration.CustomDuration,
                            style = SnackbarStyle.SnackbarPreset.Success,
                        )
                    }
                }
        }

        // The progress indicator mirrors the loading flag from the view model, which may change
        // while the prompt is open.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED,
                )
                .collect { isVisible ->
                    binding.progress.isVisible = isVisible
                }
        }
    }

    private fun showBiometry() {
        // A detached fragment has no context, so the request is dropped without a prompt or a
        // fallback.
        val context: Context = context ?: return
        val goldfinger = Goldfinger.Builder(context).build()

        // 255 is the BIOMETRIC_WEAK authenticators mask
        if (goldfinger.canAuthenticate(255)) {
            val params = Goldfinger.PromptParams.Builder(this)
                .description(getString(com.dordenex.ui_core.R.string.use_biometry_for_auth))
                .negativeButtonText(getString(com.dordenex.ui_core.R.string.cancel))
                .build()

            goldfinger.authenticate(params, object : Goldfinger.Callback {
                override fun onResult(result: Goldfinger.Result) {
                    // Only SUCCESS logs in; every other result type passes its reason to the view
                    // model, which picks the error event to show.
                    if (result.type() == Goldfinger.Type.SUCCESS) {
                        viewModel.login()
                    } else {
                        viewModel.onBiometryError(result.reason())
                    }
                }

                // Exceptions stay in the fragment as a plain message and are never sent to the
                // view model.
                override fun onError(e: Exception) {
                    showMessage(getString(com.dordenex.ui_core.R.string.authentication_error))
                }
            })

        } else {
            // If the device cannot authenticate with biometrics, the prompt is skipped and pin code
            // entry opens instead.
            viewModel.navigateToPinCode()
        }
    }

    private fun showError(errorText: String) {
        // Nothing in this class hides the error text again, so it stays until another error
        // replaces it.
        binding.errorDescription.isVisible = true
        binding.errorDescription.text = errorText
    }
}
