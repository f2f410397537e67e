/*
 * Shows a form for changing the account password and passes everything the user does to
 * ChangePasswordViewModel. It injects its dependencies from a component provider that the
 * application looks up by class. The view model is created lazily through the injected factory, so
 * injection has to finish before anything reads viewModel. Text watchers and click actions call
 * into the view model, and the form values are submitted as one EditPasswordParamsModel. Four
 * view-model flows feed back into the screen while the view is at least STARTED: the requirements
 * accordion, the loader, the errors for each field, and one-off outcome snackbars.
 */
package com.dordenex.profile.impl.presentation.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import click.setOnClickAction
import com.dordenex.profile.impl.R
import com.dordenex.profile.impl.databinding.FramentChangePasswordBinding
import password.ui.PasswordErrorsUiModel
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.setMargins
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_common.visibleBottomInset
import com.dordenex.ui_core.R as CoreR
import app.profile.di.ChangePasswordComponentProvider
import app.profile.di.ChangePasswordViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvorix.uikit.components.cells.right.CellRightAccordion
import profile.password.model.EditPasswordParamsModel
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ComponentProvider
import viewmodel.ViewModelCreators

class ChangePasswordFragment : BaseFragment(R.layout.frament_change_password) {

    @Inject
    lateinit var viewModelFactory: ChangePasswordViewModelFactory

    private val binding: FramentChangePasswordBinding by viewBinding(FramentChangePasswordBinding::bind)

    /**
     * The factory lambda runs only on first access, and it reads the lateinit viewModelFactory at
     * that point, so that access must come after injectDependencies.
     */
    private val viewModel: ChangePasswordViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    @Inject
    lateinit var snackbarManager: SnackbarController

    val insetsEnabled: Boolean = false

    /**
     * Looks up the provider in the application's creators map, using the provider class as the
     * key, and injects through a component built with this fragment's routing. The error() at the
     * end throws IllegalStateException when the application is not a ViewModelCreators, when the
     * key is missing, or when the entry is not a ChangePasswordComponentProvider.
     */
    override fun injectDependencies() {
        val app = requireActivity().application
        if (app is ViewModelCreators) {
            val componentProvider: ComponentProvider? =
                app.creators[ChangePasswordComponentProvider::class.java]?.get()
            if (componentProvider is ChangePasswordComponentProvider) {
                val activityRouting = FragmentRouting.of(this)
                componentProvider.createComponent(activityRouting).inject(this)
                // Returning here is what keeps a successful injection from reaching the error()
                // below.
                return
            }
        }
        error("Cannot create dependency ${ChangePasswordComponentProvider::class.java}")
    }

    override fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            // Top margin from the window inset, bottom margin from the visible bottom inset
            binding.root.setMargins(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                bottom = insets.visibleBottomInset,
            )
            // Returning CONSUMED stops these insets from being dispatched to child views, so they
            // do not add the same padding a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

            oldPassword.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // The view model call is skipped only when start, before and count are all
                    // zero, meaning nothing was inserted or removed at position 0. Typing the
                    // first character gives (0, 0, 1) and still clears the state.
                    if (start != 0 || before != 0 || count != 0) {
                        viewModel.clearOldPassword()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            // Uses the same all-zero filter, but clears the new-password state.
            newPassword.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (start != 0 || before != 0 || count != 0) {
                        viewModel.clearNewPassword()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            // Uses the same all-zero filter again, for the confirmation field.
            repeatPassword.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (start != 0 || before != 0 || count != 0) {
                        viewModel.clearConfirmPassword()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            with(passwordRequirement) {
                setTitle(CoreR.string.change_password_requirement)
                setRequirements(
                    requirements = listOf(
                        getString(CoreR.string.change_password_requirement_length),
                        getString(CoreR.string.change_password_requirement_letters),
                        getString(CoreR.string.change_password_requirement_influence),
                        getString(CoreR.string.change_password_requirement_repeat),
                    ),
                )
                // Clicking the cell or its accordion only asks the view model to toggle. The
                // expanded state comes back through passwordVisibleFlow in onInitData, so neither
                // view flips itself.
                setOnClickAction { viewModel.togglePasswordVisibility() }
                // findViewById returns null when the component has no view with this id, so the
                // safe call below just skips the listener in that case.
                val accordion = findViewById<CellRightAccordion>(org.melvorix.uikit.R.id.accordion)
                accordion?.setOnClickAction { viewModel.togglePasswordVisibility() }
            }

            buttonChangePassword.setOnClickAction {
                // The three fields are read as strings at click time, with no checks in the
                // fragment.
                viewModel.submitPasswordChange(
                    EditPasswordParamsModel(
                        oldPassword = binding.oldPassword.editText.text.toString(),
                        newPassword = binding.newPassword.editText.text.toString(),
                        repeatPassword = binding.repeatPassword.editText.text.toString()
                    )
                )
            }
        }
    }

    override fun onInitData() {
        with(binding) {
            val passwordRequirement = passwordRequirement

            // Launching in the view lifecycle scope ties each collector to the view's lifetime, so
            // it never touches the binding of a destroyed view. flowWithLifecycle stops collecting
            // below STARTED and restarts collection when the view is STARTED again.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.passwordVisibleFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { passwordRequirement.setExpanded(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isLoadingFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { handleLoadingState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.formStateFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { handlePasswordErrorsState(it) }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.outcomes
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { handleActionFlow(it) }
            }
        }
    }

    /**
     * The when covers Error and Success, and each one shows a snackbar with its own string.
     */
    private fun handleActionFlow(action: ChangePasswordViewModel.Outcome) {
        when (action) {
            ChangePasswordViewModel.Outcome.Error -> {
                showSnackbar(getString(CoreR.string.change_password_error))
            }
            ChangePasswordViewModel.Outcome.Success -> {
                showSnackbar(getString(CoreR.string.change_password_success))
            }
        }
    }

    /**
     * The loader and its background always share the same visibility, so both appear or disappear
     * together.
     */
    private fun handleLoadingState(state: Boolean) {
        with(binding) {
            loader.isVisible = state
            loaderBackground.isVisible = state
        }
    }

    /**
     * Sets the error text of all three fields from a single state object on every emission.
     */
    private fun handlePasswordErrorsState(state: PasswordErrorsUiModel) {
        with(binding) {
            oldPassword.setErrorText(state.old)
            newPassword.setErrorText(state.new)
            repeatPassword.setErrorText(state.repeat)
        }
    }

    /**
     * The snackbar is anchored to the root view, has no action button and uses the custom
     * duration.
     */
    private fun showSnackbar(title: String) {
        snackbarManager.show(
            anchor = binding.root,
            title = title,
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration
        )
    }

    companion object {

        /**
         * Takes no arguments, so the fragment is created without an arguments Bundle.
         */
        fun newInstance() = ChangePasswordFragment()
    }
}
