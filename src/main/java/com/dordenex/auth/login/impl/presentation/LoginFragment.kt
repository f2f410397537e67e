/*
 * Runs the login screen, connecting the login and password fields and the buttons to
 * LoginViewModel. Typed text and clicks go to the view model as calls. Its UI state, one-off
 * events, snackbar events and network status come back as flows, which onInitData collects and
 * renders. While the keyboard is open, the content is shifted up so the login button stays
 * visible. Keyboard changes come from window insets on API 30 and above and from
 * SoftKeyboardObserver below that. Dependencies are pulled from the application's creator map and
 * must be injected before viewModel is first read.
 */
package com.dordenex.auth.login.impl.presentation

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import clicks.setOnDebouncedClickListener
import com.dordenex.auth.login.impl.R
import auth.login.ui.AuthLoginBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.SoftKeyboardObserver
import com.dordenex.ui_common.extentions.clearStatusBarColor
import com.dordenex.ui_common.extentions.hideKeyboard
import com.dordenex.ui_common.extentions.registerViewBackCallback
import com.dordenex.ui_common.extentions.showToastResId
import com.dordenex.ui_common.setMargins
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as CoreR
import viewmodel.ViewModelCreators
import app.login.di.LoginComponentBuilder
import app.login.di.LoginViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as UikitR
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import vibration.VibrationHelper

class LoginFragment : BaseFragment(R.layout.fragment_login) {

    companion object LoginFragmentFactory {
        fun create() = LoginFragment()
    }

    /**
     * Set by injectDependencies; the viewModels factory below dereferences it, so reading
     * viewModel before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * Only assigned at declaration, so isSystemBarsVisible always reports false for this screen.
     */
    private var systemBarsVisible: Boolean = false
    /**
     * The login button's y minus its height, measured once after the button's first layout;
     * applyKeyboardTranslation subtracts it from the keyboard height.
     */
    private var baseTranslation = 0f
    /**
     * Only created on API 29 and below; it stays null on newer versions, so onDestroyView uses a
     * null-safe call.
     */
    private var keyboardObserver: SoftKeyboardObserver? = null
    /**
     * -1 means no back press has been recorded yet.
     */
    private var lastBackPressTime = -1L

    private val binding: AuthLoginBinding by viewBinding { AuthLoginBinding.bind(it) }

    private val viewModel: LoginViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    /**
     * Needs an attached fragment for resources. It is first computed when the keyboard opens, and
     * only the keyboard callbacks read it.
     */
    private val keyboardSpacing by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(CoreR.dimen.space_8)
    }

    /**
     * Driven by the network connection flow, so the button is disabled while that flow emits
     * false.
     */
    private fun buttonLoginEnable(buttonState: Boolean) {
        binding.loginButton.isEnabled = buttonState
    }

    // A second back press within two seconds closes the app.
    private fun handleDoubleClickExit() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms stores the time; a press at 11500 ms (1500 < 2000) exits,
        // while a press at 12500 ms counts as a new first press and resets the timestamp.
        if (lastBackPressTime != -1L && currentTime - lastBackPressTime < 2000) {
            // Finishes this activity and those below it in the task with the same affinity.
            activity?.finishAffinity()
        } else {
            lastBackPressTime = currentTime
            VibrationHelper(requireContext()).vibrate(100L)
            if (activity?.isFinishing != true) {
                showToastResId(CoreR.string.double_click_exit)
            }
        }
    }

    private fun handleLoginState(loginUiEvent: LoginViewModel.LoginEvent) {
        when (loginUiEvent) {
            is LoginViewModel.LoginEvent.ShowAuthErrorSnackBar -> {
                showAuthErrorSnack(loginUiEvent.message)
            }

            // Empty carries no action and is ignored.
            LoginViewModel.LoginEvent.Empty -> Unit
        }
    }

    private fun handleUiActions(action: LoginViewModel.SnackBarEvent) {
        when (action) {
            is LoginViewModel.SnackBarEvent.ShowErrorSnack -> {
                // Unlike showAuthErrorSnack, this passes the Check style preset; both anchor to
                // the root view with no action and a custom duration.
                snackbarManager.show(
                    anchor = binding.root,
                    title = action.message,
                    style = SnackbarStyle.SnackbarPreset.Check,
                    typeAction = SnackbarAction.NoAction,
                    typeDuration = SnackbarDuration.CustomDuration
                )
            }
        }
    }

    /**
     * Re-applies the whole state on each emission: text, hints, error texts and the progress
     * indicator.
     */
    private fun handleUiState(uiState: LoginViewModel.LoginUiState) {
        uiState.loginFieldUiModel.let { loginFieldUiModel ->
            if (loginFieldUiModel.value != binding.loginField.editText.text?.toString()) {
                binding.loginField.setText(loginFieldUiModel.value)
            }
            binding.loginField.setHint(getString(CoreR.string.auth_login))
            binding.loginField.setErrorText(loginFieldUiModel.error)
        }

        uiState.passwordFieldUiModel.let { passwordFieldUiModel ->
            if (passwordFieldUiModel.value != binding.passwordField.editText.text?.toString()) {
                binding.passwordField.setText(passwordFieldUiModel.value)
            }
            binding.passwordField.setHint(getString(CoreR.string.auth_password))
            binding.passwordField.setErrorText(passwordFieldUiModel.error)
        }

        binding.progressView.isVisible = uiState.loading
    }

    private fun setupKeyboardObserver() {
        // API 29 and below use the observer; newer versions get keyboard changes from the inset
        // listener in applyInsets.
        if (Build.VERSION.SDK_INT <= 29) {
            keyboardObserver =
                SoftKeyboardObserver(requireActivity(),
                    callback = ::applyKeyboardTranslation)
        }
    }

    // Moves the content up so the login button stays above the keyboard.
    private fun applyKeyboardTranslation(isKeyboardOpen: Boolean, keyboardHeight: Int) {
        if (isKeyboardOpen) {
            // Example: a 900 px keyboard, a baseTranslation of 300 and a spacing of 24 give 624,
            // so all four views move up by 624 px together.
            val translationY = keyboardHeight - baseTranslation + keyboardSpacing
            binding.contentLayout.translationY = -translationY
            binding.roundCornersBackground.translationY = -translationY
            binding.topBackground.translationY = -translationY
            binding.topImage.translationY = -translationY
        } else {
            // All four views go back to their laid-out positions when the keyboard closes.
            binding.contentLayout.translationY = 0f
            binding.roundCornersBackground.translationY = 0f
            binding.topBackground.translationY = 0f
            binding.topImage.translationY = 0f
        }
    }

    override fun updateSystemBars() {
        super.updateSystemBars()
        // Runs after the base update, so the cleared status bar colour is not overwritten by it.
        activity?.clearStatusBarColor()
    }

    private fun showAuthErrorSnack(message: String) {
        snackbarManager.show(
            anchor = binding.root, title = message,
            typeAction = SnackbarAction.NoAction, typeDuration = SnackbarDuration.CustomDuration
        )
    }

    private fun setupPasswordEditorAction() {
        binding.passwordField.editText
            .setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.onLoginClick()
                    hideKeyboard()
                    return@setOnEditorActionListener true
                } else {
                    false
                }
            }
    }

    override val isSystemBarsVisible: Boolean
        get() = systemBarsVisible

    override fun applyInsets() {
        setupKeyboardObserver()

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.setMargins(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)

            // Below API 30 keyboard changes are reported by the SoftKeyboardObserver instead.
            if (Build.VERSION.SDK_INT > 29) {
                applyKeyboardTranslation(
                    isKeyboardOpen = insets.isVisible(WindowInsetsCompat.Type.ime()),
                    keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                )
            }

            // Insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.passwordField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Skips a change where start, before and count are all zero, such as an empty
                // field being set to empty, so no empty value is pushed to the view model.
                if (!(start == 0 && before == 0 && count == 0)) {
                    viewModel.onPasswordChanged(text?.toString().orEmpty())
                }
            }
        })

        binding.loginField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (!(start == 0 && before == 0 && count == 0)) {
                    viewModel.onLoginChanged(text?.toString().orEmpty())
                }
            }
        })
        binding.loginField.setErrorIconDrawable(UikitR.drawable.ic_glyph_warning_circle)

    }

    /**
     * Each as? cast and safe call turns a missing creator map, a missing entry or a wrong type
     * into null. That null leads to the IllegalStateException below.
     */
    override fun injectDependencies() {
        val application = requireActivity().application
        val componentBuilder = (application as? ViewModelCreators)
            ?.creators()
            ?.get(LoginComponentBuilder::class.java)
            ?.get() as? LoginComponentBuilder
        if (componentBuilder != null) {
            // Builds the component with routing bound to this fragment, then fills the @Inject
            // fields.
            componentBuilder
                .createComponent(FragmentRouting.of(this))
                .inject(this)
            return
        }
        throw IllegalStateException("Cannot create dependency ${LoginComponentBuilder::class.java}")
    }

    /**
     * UI state is collected only while RESUMED. The event, snackbar and network flows are
     * collected while STARTED, and each collection restarts when the view lifecycle returns to its
     * state.
     */
    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getLoginUiStateFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { handleUiState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEventFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleLoginState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSnackBarFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleUiActions(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getNetworkConnectionFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { buttonLoginEnable(it) }
        }
    }

    override fun onDestroyView() {
        // Detaches the observer before the view goes away, since its callback writes to binding
        // views.
        keyboardObserver?.unregisterListener()
        super.onDestroyView()
    }

    override fun onPause() {
        // Paired with onResume: edge-to-edge drawing and the Done listener exist only while the
        // fragment is resumed. Both are undone here.
        activity?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }
        binding.passwordField.editText
            .setOnEditorActionListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        setupPasswordEditorAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses on this view go to the double-press exit check.
        registerViewBackCallback { handleDoubleClickExit() }

        binding.loginButton.apply {
            // If the button is already laid out, its position is read now; otherwise the value is
            // read on the next layout.
            if (isLaidOut && !isLayoutRequested) {
                baseTranslation = y - height
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself, so baseTranslation is measured from the
                        // first layout only.
                        view.removeOnLayoutChangeListener(this)
                        baseTranslation = view.y - view.height
                    }
                })
            }
        }
        binding.loginButton.setOnDebouncedClickListener {
            viewModel.onLoginClick()
            hideKeyboard()
        }

        binding.registrationButton.setOnDebouncedClickListener { view ->
            if (view.isVisible) {
                hideKeyboard()
                viewModel.onRegistrationClick()
            }
        }

        binding.forgotPasswordButton.setOnDebouncedClickListener { view ->
            if (view.isVisible) {
                // Only acts while the button is visible; unlike registration, it leaves the
                // keyboard open.
                viewModel.onForgotPasswordClick()
            }
        }
    }
}
