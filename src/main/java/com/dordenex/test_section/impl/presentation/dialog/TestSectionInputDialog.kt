/*
 * Shows a non-cancelable password dialog whose text field and view model stay in step: every edit
 * is pushed to the view model, and the view model's state is collected while the view is at least
 * STARTED to fill the field back in only when it is empty. The first button submits the password
 * and the second closes the dialog, both through the view model. Dependencies come from a
 * component provider looked up in the application's creators map, and the view model is built
 * lazily through the injected factory, so injection has to run before viewModel is first read.
 * Width and message text size adapt to tablets.
 */
package com.dordenex.test_section.impl.presentation.dialog

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import clicks.setOnClick
import com.dordenex.routing.fragmentRouting
import com.dordenex.test_section.impl.R
import testsection.binding.PasswordSectionBinding
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as UiCoreR
import device.DeviceInfo
import dialogs.BaseDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as UikitR
import javax.inject.Provider
import app.testsection.TestSectionDialogFactory
import app.testsection.TestSectionInputDialogProvider
import viewmodel.ComponentProvider
import viewmodel.ViewModelCreators

class TestSectionInputDialog : BaseDialogFragment(R.layout.test_section_input_dialog) {

    @Inject
    lateinit var viewModelFactory: TestSectionDialogFactory

    private val binding: PasswordSectionBinding by viewBinding(PasswordSectionBinding::bind)

    /**
     * Created lazily on first access; createViewModelFactory reads the lateinit viewModelFactory,
     * so touching this before injectDependencies has run throws.
     */
    private val viewModel: TestSectionInputViewModel by viewModels { createViewModelFactory() }


    private fun onFirstButtonClick(view: View) {
        viewModel.submitPassword()
    }

    private fun onSecondButtonClick(view: View) {
        viewModel.close()
    }

    /**
     * Acts only on devices reported as tablet and not phone: the message view is capped at 50 dp
     * (100 px at density 2.0), and its text shrinks uniformly from 16sp down to 8sp in 1sp steps
     * to fit.
     */
    private fun limitPasswordHeight() {
        context?.let { context ->
            if (DeviceInfo.isTablet(context) && !DeviceInfo.isPhone(context)) {
                val messageView = binding.messageView
                val density = Resources.getSystem().displayMetrics.density
                messageView.maxHeight = (50 * density).toInt()
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    messageView,
                    8,
                    16,
                    1,
                    TypedValue.COMPLEX_UNIT_SP,
                )
            }
        }
    }

    private fun setDialogWidth() {
        // Uses the isTablet resource flag, not DeviceInfo, to choose between size_400 and
        // size_288; the height wraps the content.
        val isTablet = requireContext().resources.getBoolean(UiCoreR.bool.isTablet)
        val width =
            resources.getDimension(if (isTablet) UikitR.dimen.size_400 else UikitR.dimen.size_288)
                .toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory =
        ViewModelFactoryImpl(viewModelFactory, this)

    override fun getDialogStyle(): Int = UikitR.style.Widget_Dialog_AlertDialog

    /**
     * Throws IllegalStateException if the application is not a ViewModelCreators, has no entry for
     * this key, or yields a component of another type. Otherwise the component is built with
     * routing for this fragment and fills viewModelFactory.
     */
    override fun injectDependencies() {
        val applicationProvider =
            requireActivity().application as? ViewModelCreators
        if (applicationProvider != null) {
            val provider: Provider<ComponentProvider>? =
                applicationProvider.creators[TestSectionInputDialogProvider::class.java]
            val componentProvider = provider?.get()
            val testSectionInputDialogProvider = componentProvider as? TestSectionInputDialogProvider
            if (testSectionInputDialogProvider != null) {
                testSectionInputDialogProvider
                    .createComponent(fragmentRouting(this))
                    .inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${TestSectionInputDialogProvider::class.java}")
    }

    override fun onObserveData() {
        val state = viewModel.getState()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it pauses below STARTED and stops when
            // the view is destroyed, never touching a dead binding.
            state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    val text = binding.passwordField.text
                    // Typing feeds the state through onPasswordChanged, and the state then emits
                    // back here, so setting the text without this check would reset the text and
                    // cursor on every keystroke. After typing "ab", the field is not empty and is
                    // left alone.
                    if (text.isNullOrEmpty()) binding.passwordField.setText(uiState.password)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog; only the two buttons leave it.
        isCancelable = false
        limitPasswordHeight()
        binding.firstButton.setOnClick { onFirstButtonClick(it) }
        binding.secondButton.setOnClick { onSecondButtonClick(it) }
        setDialogWidth()
        isCancelable = false
        // The watcher also fires for the programmatic setText in onObserveData, which stores the
        // same value again.
        binding.passwordField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    viewModel.onPasswordChanged(text)
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
    }

    companion object {

        fun newInstance(): TestSectionInputDialog = TestSectionInputDialog()
    }
}
