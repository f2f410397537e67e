/*
 * Runs a PIN entry screen: digit and erase keys feed the animated PIN field, and when the field
 * reports a finished code it locks itself and sends the code to PinCodeViewModel. The fragment's
 * component is built from the application's ViewModelCreators registry using the PinCodeEvent
 * argument, and it fills the injected fields that the lazy view model factory later reads. Three
 * view-lifecycle coroutines collect state, one-off effects and loading flags while the view is
 * STARTED. They turn these into the title, the biometry key, the forgot-PIN button, snackbars,
 * toasts, the mismatch feedback and a progress indicator, and Goldfinger biometric results are
 * passed back to the view model.
 */
package com.dordenex.auth.pin_code.impl.presentation.pin_code

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import co.infinum.goldfinger.Goldfinger
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.pin_code.impl.R
import com.dordenex.routing.findRouter
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.extentions.registerViewBackCallback
import com.dordenex.ui_common.extentions.showToast
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewcomponents.views.number_keyborad.NumberItemView
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import app.pincode.component.PinCodeComponentAssistedFactory
import app.pincode.component.PinCodeComponentProvider
import app.pincode.binding.PinCodeKeyboardBinding
import fragmentargs.SerializableArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import vibration.VibrationHelper
import viewmodel.ViewModelCreators

class PinCodeFragment : BaseFragment(R.layout.fragment_pin_code) {

    companion object {
        /**
         * The event is written through the pinCodeEvent delegate, which injectDependencies and
         * setupToolbar read back later.
         */
        fun newInstance(pinCodeEvent: PinCodeEvent) = PinCodeFragment().apply {
            this.pinCodeEvent = pinCodeEvent
        }
    }

    /**
     * Lateinit until inject(this) runs, so reading the viewModel delegate before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: PinCodeComponentAssistedFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding by viewBinding(PinCodeKeyboardBinding::bind)

    private var pinCodeEvent: PinCodeEvent by SerializableArgumentDelegate<PinCodeEvent>("PIN_CODE_EVENT")

    private var canGoBack = false

    /**
     * Created lazily on first access, so the factory is built only then, after viewModelFactory
     * has been injected.
     */
    private val viewModel: PinCodeViewModel by viewModels {
        createViewModelFactory()
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactoryImpl(viewModelFactory, this)
    }

    /**
     * System bars are shown only when canGoBack is true, and its initial value is false.
     */
    override val isSystemBarsVisible: Boolean
        get() = canGoBack

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.numberKeyboard.setNumberClickListener { view ->
            val numberItemView = view as NumberItemView
            binding.animatedPinCode.addNumber(numberItemView.getDigit().toString())
        }

        binding.numberKeyboard.setEraseClickListener {
            binding.animatedPinCode.removeLastNumber()
        }

        binding.animatedPinCode.setPasswordFinishedInterface { code ->
            binding.animatedPinCode.setLocked(true)
            viewModel.submitPinCode(code)
        }

        setupToolbar()
    }

    override fun injectDependencies() {
        // Casts the application to ViewModelCreators, looks up the provider by class, calls get()
        // and casts the result. If any step yields null, error() throws IllegalStateException.
        val provider = (requireActivity().application as? ViewModelCreators)
            ?.creators?.get(PinCodeComponentProvider::class.java)?.get() as? PinCodeComponentProvider
            ?: error("Cannot create dependency ${PinCodeComponentProvider::class.java}")

        // The component receives the router and the PIN event, so pinCodeEvent must already be set
        // by newInstance.
        provider
            .buildComponent(findRouter(), pinCodeEvent)
            .inject(this)
    }

    override fun onInitData() {
        // flowWithLifecycle stops collecting below STARTED and restarts on return, and scoping to
        // viewLifecycleOwner stops binding access after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    binding.pinCodeTitle.text = state.pinCodeTitle
                    setBiometryEnabled(state.biometryKeyboardItemEnabled)
                    // The button is only ever made visible here, so a later state with the flag
                    // false leaves it shown. A true flag re-registers the same click listener each
                    // time.
                    if (state.forgotPinButtonEnabled) {
                        setupForgotPinButton()
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { effect ->
                    when (effect) {
                        is PinCodeViewModel.PinCodeEffect.ShowBiometryDialog -> {
                            // The flag decides whether a failed or unavailable prompt sends the
                            // user to the dashboard.
                            authenticateWithBiometry(effect.openDashboardIfCancelBiometry)
                        }
                        is PinCodeViewModel.PinCodeEffect.ShowFingerprintError -> {
                            showToast(effect.message)
                        }
                        is PinCodeViewModel.PinCodeEffect.ShowMessage -> {
                            // Success-styled snackbar with no action, anchored to the fragment's
                            // root view.
                            snackbarManager.show(
                                anchor = binding.root,
                                title = effect.message,
                                typeAction = SnackbarAction.NoAction,
                                typeDuration = SnackbarDuration.CustomDuration,
                                style = SnackbarStyle.SnackbarPreset.Success,
                            )
                        }
                        PinCodeViewModel.PinCodeEffect.WrongPinCode -> {
                            shakeWithPinMismatchError()
                        }
                        PinCodeViewModel.PinCodeEffect.EnteringPinCodeAgain -> {
                            applyEnterAgainState()
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission toggles the progress view between VISIBLE and GONE.
            viewModel.loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isLoading ->
                    binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
        }
    }

    private fun setupForgotPinButton() {
        binding.forgotPinCodeButton.setOnClickListener {
            viewModel.showResetQuickPassDialog()
        }
        binding.forgotPinCodeButton.visibility = View.VISIBLE
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Toolbar navigation and the system back press (next registration) both go to
            // onQuickPassConfirmed.
            viewModel.onQuickPassConfirmed()
        }

        registerViewBackCallback(viewModel::onQuickPassConfirmed)

        // Only activation and change get a title; any other event gets an empty title and a hidden
        // toolbar.
        binding.toolbar.setTitle(
            when (this.pinCodeEvent) {
                PinCodeEvent.ACTIVATE_PIN_CODE -> getString(com.dordenex.ui_core.R.string.pin_code_activation_title)
                PinCodeEvent.CHANGE_PIN_CODE -> getString(com.dordenex.ui_core.R.string.confirmation)
                else -> ""
            }
        )

        val showToolbar =
            pinCodeEvent == PinCodeEvent.ACTIVATE_PIN_CODE ||
                pinCodeEvent == PinCodeEvent.CHANGE_PIN_CODE

        binding.toolbar.isVisible = showToolbar
    }

    private fun setBiometryEnabled(isEnabled: Boolean) {
        binding.numberKeyboard.setFingerprintVisible(isEnabled)

        // A listener is attached only when enabled; when disabled, the key is hidden and any
        // earlier listener stays attached.
        if (isEnabled) {
            binding.numberKeyboard.setFingerprintClickListener {
                // Loading is cleared before the prompt, and the false flag means a failed prompt
                // never opens the dashboard from here.
                viewModel.clearLoading()
                authenticateWithBiometry(false)
            }
        }
    }

    private fun authenticateWithBiometry(openDashboardIfCancelBiometry: Boolean) {
        // Returns silently when the fragment is detached and has no context.
        val context = context ?: return
        Goldfinger.Builder(context)
            .build()
            // Prompt only when the device can authenticate, otherwise continue without biometry
            .takeIf { it.canAuthenticate(255) }
            ?.authenticate(
                Goldfinger.PromptParams.Builder(this)
                    .description(getString(com.dordenex.ui_core.R.string.use_biometry_for_auth))
                    .negativeButtonText(getString(com.dordenex.ui_core.R.string.cancel))
                    .build(),
                object : Goldfinger.Callback {
                    // Any exception shows a generic toast and leads to the dashboard only if
                    // requested.
                    override fun onError(e: Exception) {
                        showToast(getString(com.dordenex.ui_core.R.string.authentication_error))
                        if (openDashboardIfCancelBiometry) viewModel.onDashboardRequested()
                    }

                    override fun onResult(result: Goldfinger.Result) {
                        if (result.type() == Goldfinger.Type.SUCCESS) {
                            // Passes false only when the event is ENABLE_BIOMETRY, and true for
                            // every other event.
                            viewModel.onBiometrySuccess(pinCodeEvent != PinCodeEvent.ENABLE_BIOMETRY)
                        } else if (result.type() == Goldfinger.Type.INFO) {
                            // INFO results only forward the reason and trigger no navigation,
                            // unlike ERROR below.
                            viewModel.onBiometryError(result.reason())
                        } else if (result.type() == Goldfinger.Type.ERROR) {
                            viewModel.onBiometryError(result.reason())
                            // For example, the key press calls this with false, so an ERROR result
                            // goes to onQuickPassConfirmed. A ShowBiometryDialog effect with true
                            // goes to the dashboard instead.
                            if (openDashboardIfCancelBiometry) {
                                viewModel.onDashboardRequested()
                            } else {
                                viewModel.onQuickPassConfirmed()
                            }
                        }
                    }
                }
            )
            ?: run {
                // Reached only when takeIf yields null, meaning the device cannot authenticate;
                // without the flag, nothing further happens.
                if (openDashboardIfCancelBiometry) viewModel.onDashboardRequested()
            }
    }

    private fun shakeWithPinMismatchError() {
        // Vibrates for 500 ms alongside the shake animation.
        VibrationHelper(requireContext()).vibrate(500L)
        binding.pinCodeTitle.startAnimation(
            AnimationUtils.loadAnimation(
                binding.pinCodeTitle.context,
                com.dordenex.ui_core.R.anim.shake_long
            )
        )
        // The warning colour stays until applyEnterAgainState switches back to the primary colour.
        binding.pinCodeTitle.setTextColor(
            ColorResolver.getAttrColor(requireContext(), org.melvorix.uikit.R.attr.uikitWarning)
        )
        binding.pinCodeTitle.setText(com.dordenex.ui_core.R.string.pin_codes_not_matches_error)
    }
    private fun applyEnterAgainState() {
        binding.pinCodeTitle.setTextColor(
            ColorResolver.getAttrColor(requireContext(), org.melvorix.uikit.R.attr.uikitPrimary)
        )
        binding.pinCodeTitle.setText(com.dordenex.ui_core.R.string.enter_pin_code_again)
    }
}
