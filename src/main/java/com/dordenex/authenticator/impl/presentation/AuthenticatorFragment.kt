/*
 * Runs the authenticator settings screen: it shows a secret key with a copy action and a link into
 * an external authenticator app, and sends the code the user types to AuthenticatorViewModel for
 * checking. injectDependencies must fill the injected fields before the view model is first read,
 * because the view model's factory is built from them. onInitView wires text input and the submit
 * button to the view model. onInitData collects four view-model flows: the auth flag sets the
 * prompt and keyboard, the UI state shows the key block, messages go to a snackbar or the field
 * error, and loading toggles the progress view.
 */
package com.dordenex.authenticator.impl.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import clicks.setSafeOnClickListener
import com.dordenex.routing.FragmentRouting
import com.dordenex.settings_authenticator.impl.R
import settings.authenticator.binding.AuthenticatorBinding
import com.dordenex.ui_common.extentions.copyToClipboard
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as CoreR
import authenticator.di.AuthenticatorComponentProvider
import authenticator.di.AuthenticatorViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import viewmodel.ViewModelCreators

class AuthenticatorFragment :
    BaseFragment(R.layout.fragment_settings_authenticator) {

    /**
     * Set only by injectDependencies. The factoryProducer below reads it lazily, so touching
     * viewModel before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: AuthenticatorViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * ownerProducer returns this fragment, so the view model is scoped to the fragment rather than
     * its activity.
     */
    private val viewModel: AuthenticatorViewModel by viewModels(
        ownerProducer = { this }, factoryProducer = { ViewModelFactoryImpl(viewModelFactory, this) }
    )

    private val binding by viewBinding(AuthenticatorBinding::bind)

    companion object {
        fun newInstance() = AuthenticatorFragment()
    }

    /**
     * An Empty state hides the key block. GoogleAuthenticator fills it. Any other state leaves the
     * key block as it was.
     */
    private fun handleCodeUiState(
        uiState: AuthenticatorViewModel.UiState
    ) {
        when (uiState) {
            AuthenticatorViewModel.UiState.Empty ->
                binding.getCodeContent.container.isVisible =
                    false

            is AuthenticatorViewModel.UiState.GoogleAuthenticator -> {
                binding.getCodeContent.container.isVisible = true
                binding.getCodeContent.getCodeTextField.setText(uiState.secretKey)
                // The key field is read-only; the user can take the key only through the copy end
                // icon.
                binding.getCodeContent.getCodeTextField.editText.isEnabled = false
                binding.getCodeContent.getCodeTextField.setEndIcon(org.melvorix.uikit.R.drawable.ic_glyph_copy)
                binding.getCodeContent.getCodeTextField.setEndIconVisibility(true)
                binding.getCodeContent.getCodeTextField.setEndIconClickListener {
                    copyKeyToClipboard()
                }
                // The click listener captures this uiState. Each new GoogleAuthenticator state
                // replaces it, so the button always opens the latest barCode.
                binding.getCodeContent.openAuthenticatorButton.setSafeOnClickListener {
                    openAuthenticatorApp(uiState)
                }
            }
            else -> Unit
        }
        // The send-code block is shown for every non-Empty state, but nothing here hides it again.
        // Once shown, it stays visible even after a later Empty state.
        if (uiState != AuthenticatorViewModel.UiState.Empty) {
            binding.sendCodeContent.root.isVisible = true
        }
    }

    /**
     * Copies the field's current text, which is the secretKey last passed to setText, not a value
     * read from the view model.
     */
    private fun copyKeyToClipboard() {
        copyToClipboard(
            label = "AUTHENTICATOR",
            text = binding.getCodeContent.getCodeTextField.editText.text.toString(),
        )
        showSnackbarMessage(
            getString(
                CoreR.string.authenticator_key_copied_title
            ),
            SnackbarStyle.SnackbarPreset.Check
        )
    }

    /**
     * barCode is parsed as a URI and opened with ACTION_VIEW. If no app can handle it,
     * startActivity throws and the store listing is tried instead.
     */
    private fun openAuthenticatorApp(
        uiState: AuthenticatorViewModel.UiState.GoogleAuthenticator
    ) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uiState.barCode)
        )
        try {
            startActivity(intent)
        } catch (e: Exception) {
            openMarketApp()
        }
    }

    /**
     * Back navigation is handled by the view model's onCloseClicked; the fragment does not pop
     * itself.
     */
    private fun setupToolbar() {
        with(binding) {
            toolbar.setTitle(getString(CoreR.string.authenticator_title))
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        viewModel.onCloseClicked()
    }

    /**
     * The raw field text is sent as typed, with no trimming or length check here; an empty field
     * sends an empty string.
     */
    private fun onSubmitClick() {
        viewModel.verifyCode(
            binding.sendCodeContent.sendCodeTextField.editText.text.toString()
        )
    }

    /**
     * Every snackbar is anchored to the root view with no action button and a custom duration;
     * only the text and style vary.
     */
    private fun showSnackbarMessage(
        message: String,
        style: SnackbarStyle
    ) {
        snackbarManager.show(
            anchor = binding.root,
            title = message,
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration,
            style = style
        )
    }

    /**
     * Invalid-code errors appear inline on the input field instead of as a snackbar.
     */
    private fun showErrorMessage(message: String) {
        binding.sendCodeContent.sendCodeTextField.setErrorText(message)
    }

    /**
     * This is the second fallback, after the barCode URI failed. If no store app handles the
     * market URI either, an Info snackbar reports it. FLAG_ACTIVITY_NEW_TASK is set because the
     * intent is started from the context returned by requireContext().
     */
    private fun openMarketApp() {
        val intentMarket = Intent(Intent.ACTION_VIEW)
        intentMarket.data = Uri.parse("market://details?id=com.google.android.apps.authenticator2")
        intentMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            requireContext().startActivity(intentMarket)
        } catch (ignored: Exception) {
            val message = getString(CoreR.string.market_not_find)
            showSnackbarMessage(
                message,
                SnackbarStyle.SnackbarPreset.Info
            )
        }
    }

    /**
     * Finds the provider in the application's creators map by its class, creates a component with
     * this fragment's routing, and injects this fragment. If the application is not a
     * ViewModelCreators, or any lookup or cast yields null, it throws IllegalStateException.
     */
    override fun injectDependencies() {
        (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(AuthenticatorComponentProvider::class.java)
            ?.get()
            ?.let { it as? AuthenticatorComponentProvider }
            ?.createComponent(FragmentRouting.create(this))
            ?.inject(this)
            ?: throw IllegalStateException(
                "Cannot create dependency ${AuthenticatorComponentProvider::class.java}"
            )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            setupToolbar()
            // afterTextChanged forwards every edit to the view model, including text set from
            // code; a null Editable is skipped.
            sendCodeContent.sendCodeTextField.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        s?.let { viewModel.onInputChanged(it.toString()) }
                    }

                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
            )
            // setSafeOnClickListener wraps the submit action; verification starts only from this
            // button, not from typing.
            sendCodeContent.button.setSafeOnClickListener {
                onSubmitClick()
            }

            sendCodeContent.sendCodeTextField.setErrorIconDrawable(
                org.melvorix.uikit.R.drawable.ic_glyph_warning_circle
            )
        }
    }

    /**
     * Each flow is collected in its own coroutine on the view lifecycle. flowWithLifecycle stops
     * collecting when the view drops below STARTED and starts again when it returns, so no UI is
     * touched while the view is stopped.
     */
    override fun onInitData() {
        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getAuthErrorFlag()
                    .flowWithLifecycle(
                        lifecycle = viewLifecycleOwner.lifecycle,
                        minActiveState = Lifecycle.State.STARTED
                    ).collect { isCodeValid ->
                        if (isCodeValid) {
                            // When the flag is true, the prompt asks for a code to disable the
                            // authenticator and the keyboard is plain text. When it is false, the
                            // prompt asks for a code to enable it and the keyboard is numeric.
                            sendCodeContent.titleView.text =
                                getString(CoreR.string.print_code_for_disable_authenticator)
                            sendCodeContent.sendCodeTextField.setInputType(
                                InputType.TYPE_CLASS_TEXT
                            )
                        } else {
                            sendCodeContent.titleView.text = getString(CoreR.string.print_code_for_enable_authenticator)
                            sendCodeContent.sendCodeTextField.setInputType(
                                InputType.TYPE_CLASS_NUMBER
                            )
                        }
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getUiState()
                    .flowWithLifecycle(
                        lifecycle = viewLifecycleOwner.lifecycle,
                        minActiveState = Lifecycle.State.STARTED
                    ).collect { uiState ->
                        handleCodeUiState(uiState)
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Error and success messages both use a snackbar and differ only in preset. An
                // invalid code is shown on the input field instead.
                viewModel.getMessages()
                    .flowWithLifecycle(
                        lifecycle = viewLifecycleOwner.lifecycle,
                        minActiveState = Lifecycle.State.STARTED
                    ).collect { message ->
                        when (message) {
                            is AuthenticatorViewModel.ViewModelMessage.ShowErrorMessage ->
                                showSnackbarMessage(
                                    message.message,
                                    SnackbarStyle.SnackbarPreset.Info
                                )

                            is AuthenticatorViewModel.ViewModelMessage.ShowSuccessMessage ->
                                showSnackbarMessage(
                                    message.message,
                                    SnackbarStyle.SnackbarPreset.Check
                                )

                            is AuthenticatorViewModel.ViewModelMessage.ShowInvalidAuthenticatorCodeError ->
                                showErrorMessage(message.message)
                        }
                    }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // The progress view's visibility follows the loading flag exactly: true shows it
                // and false hides it.
                viewModel.getIsLoading()
                    .flowWithLifecycle(
                        lifecycle = viewLifecycleOwner.lifecycle,
                        minActiveState = Lifecycle.State.STARTED
                    ).collect { isLoading ->
                        progress.isVisible = isLoading
                    }
            }
        }
    }

    /**
     * This screen asks BaseFragment to keep the system bars hidden.
     */
    override val isSystemBarsVisible: Boolean
        get() = false

    /**
     * Passing true consumes the insets at the root, so child views never receive them.
     */
    override fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            InsetsListener(true, binding = binding)
        )
    }
}
