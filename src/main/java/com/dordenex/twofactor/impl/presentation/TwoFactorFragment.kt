/*
 * Shows the two-factor code screen. Typed code flows from CodeEditText to the view model, and each
 * UI state writes the code, the error, the button's enabled flag and the loading state back to the
 * view. The apply button hides the keyboard before asking the view model to apply, and a second
 * button opens the authenticator app. Dependencies are injected from a TwoFactorComponentProvider
 * found in the application's creators.
 */
package com.dordenex.twofactor.impl.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.snackbar.SnackbarController
import app.twofactor.di.TwoFactorComponentProvider
import app.twofactor.di.TwoFactorViewModelFactory
import app.ui.base.BaseFragment
import com.dordenex.routing.FragmentRouting
import com.dordenex.twofactor.impl.R
import com.dordenex.ui_common.extentions.hideKeyboard
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import twofactor.ui.FragmentTwoFactorBinding
import viewmodel.ViewModelCreators

/**
 * The two-factor code screen: the code from the authenticator app confirms the sign-in.
 */
class TwoFactorFragment : BaseFragment(R.layout.fragment_two_factor) {

    companion object {
        fun newInstance() = TwoFactorFragment()

        /**
         * The package name used both to find the installed app's launch intent and to build the
         * store link.
         */
        private const val AUTHENTICATOR_PACKAGE = "com.google.android.apps.authenticator2"
    }

    @Inject
    lateinit var viewModelFactory: TwoFactorViewModelFactory

    @Inject
    lateinit var snackbarController: SnackbarController

    private val binding: FragmentTwoFactorBinding by viewBinding { FragmentTwoFactorBinding.bind(it) }

    private val viewModel: TwoFactorViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    override fun injectDependencies() {
        // Throws IllegalStateException when the application is not a ViewModelCreators or holds no
        // matching provider. viewModel depends on the injected factory, so this must run before
        // viewModel is first read.
        val componentProvider = (requireActivity().application as? ViewModelCreators)
            ?.creators()
            ?.get(TwoFactorComponentProvider::class.java)
            ?.get() as? TwoFactorComponentProvider
            ?: throw IllegalStateException("Cannot create dependency ${TwoFactorComponentProvider::class.java}")
        componentProvider
            .createComponent(FragmentRouting.of(this))
            .inject(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.codeEditText.onCodeChanged = viewModel::onCodeChanged
        binding.applyButton.setOnClickListener {
            hideKeyboard()
            viewModel.onApplyClick()
        }
        binding.openAuthenticatorButton.setOnClickListener { openAuthenticator() }
    }

    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED, restarts when it returns, and is
            // cancelled with the view's lifecycle.
            viewModel.getUiStateFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    binding.codeEditText.setCode(state.code)
                    binding.codeEditText.setError(state.error)
                    // Enabled only when no request is running and the code has exactly CODE_LENGTH
                    // characters.
                    binding.applyButton.isEnabled =
                        !state.loading && state.code.length == TwoFactorViewModel.CODE_LENGTH
                    setLoading(state.loading)
                }
        }
    }

    /**
     * Opens the authenticator app, or its store page when it is not installed.
     */
    private fun openAuthenticator() {
        val context = requireContext()
        // getLaunchIntentForPackage returns null when no launchable app with that package is
        // visible, and the code then falls back to a market: link.
        val intent = context.packageManager.getLaunchIntentForPackage(AUTHENTICATOR_PACKAGE)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$AUTHENTICATOR_PACKAGE"))
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // When nothing handles the intent, the exception is printed and the tap does nothing
            // else.
            exception.printStackTrace()
        }
    }
}
