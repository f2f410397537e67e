/*
 * A screen for restoring a password: it reads a login and an email from two text fields and passes
 * them to the view model when the bottom bar's first button is tapped. Typing in a field clears
 * that field's error. The fragment collects the view model's loading, login error and email error
 * flows and shows them on the loader group and the two fields. The view model is built lazily from
 * an injected factory, so injectDependencies must fill viewModelFactory before viewModel is first
 * read.
 */
package com.dordenex.auth.password_restore.impl.presentation

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.auth.password_restore.impl.R
import app.zenralor.view.ZenraLorBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.getVisibleBottomInset
import com.dordenex.ui_common.setMargins
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import app.zenralor.di.ZenraLorAssistedFactory
import app.zenralor.di.ZenraLorComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as uikitR
import viewmodel.ViewModelCreators

class ZenraLorFragment :
    BaseFragment(R.layout.fragment_password_restore) {

    @Inject
    lateinit var viewModelFactory: ZenraLorAssistedFactory

    private val binding: ZenraLorBinding by viewBinding(ZenraLorBinding::bind)
    /**
     * The lambda runs on first access and reads the lateinit viewModelFactory, so touching
     * viewModel before injection throws UninitializedPropertyAccessException.
     */
    private val viewModel: ZenraLorViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    override fun applyInsets() {
        val root = binding.root
        // The root gets a top margin equal to the system bars' top inset and a bottom margin from
        // getVisibleBottomInset.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val statusSystemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeBottomInset = insets.getVisibleBottomInset()
            binding.root.setMargins(
                top = statusSystemBarsInsets.top,
                bottom = imeBottomInset
            )
            // Returning CONSUMED keeps these insets from reaching child views, so they are not
            // applied a second time below the root.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            // Each edit clears that field's error in the view model, so an old error message goes
            // away once the user starts typing.
            tfLogin.editText.addTextChangedListener(
                afterTextChanged = {
                    viewModel.clearLoginError()
                },
            )
            tfEmail.editText.addTextChangedListener(
                afterTextChanged = {
                    viewModel.clearEmailError()
                },
            )
            tfLogin.setErrorIconDrawable(uikitR.drawable.ic_glyph_warning_circle)
            tfEmail.setErrorIconDrawable(uikitR.drawable.ic_glyph_warning_circle)
            bottomBar.setFirstButtonClickListener {
                val login = tfLogin.editText.text.toString()
                // The email is passed first and the login second, which is the reverse of the
                // order in which they are read.
                viewModel.restorePassword(tfEmail.editText.text.toString(), login)
            }
            toolbar.setNavigationOnClickListener {
                viewModel.goBack()
            }
        }
    }

    override fun injectDependencies() {
        val application = requireActivity().application
        // The application keeps a provider per component factory class
        val componentProvider = (application as? ViewModelCreators)
            ?.creators()
            ?.get(ZenraLorComponentProvider::class.java)
            ?.get() as? ZenraLorComponentProvider
            ?: throw IllegalStateException("Cannot create dependency ${ZenraLorComponentProvider::class.java}")
        // FragmentRouting is built from this fragment, and inject then sets viewModelFactory on
        // it.
        componentProvider.createComponent(FragmentRouting.of(this)).inject(this)
    }

    override fun onInitData() {
        val loaderState = viewModel.getLoading()
        val groupLoader = binding.groupLoader
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection when it starts again. The view lifecycle scope cancels the job when the view
        // is destroyed, so a recreated view gets fresh collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            loaderState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { groupLoader.isVisible = it }
        }
        val loginErrorState = viewModel.getLoginError()
        val tfLogin = binding.tfLogin
        viewLifecycleOwner.lifecycleScope.launch {
            loginErrorState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { tfLogin.setErrorText(it) }
        }
        val emailErrorState = viewModel.getEmailError()
        val tfEmail = binding.tfEmail
        viewLifecycleOwner.lifecycleScope.launch {
            emailErrorState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { tfEmail.setErrorText(it) }
        }
    }

    companion object {
        /**
         * The factory takes no arguments, so the screen receives no input data.
         */
        fun newInstance(): ZenraLorFragment {
            return ZenraLorFragment()
        }
    }
}
