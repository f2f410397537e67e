/*
 * Non-cancelable dialog fragment showing a title, a message and up to two buttons, whose texts and
 * a request key are stored as fragment arguments by create. Injection looks up a component builder
 * in the application's creators map and builds the component with the request key, and the view
 * model comes from the injected factory. On view creation, an empty title is hidden, and an empty
 * button text hides that button with its divider. Button clicks go to the view model, and the
 * window width is then set from tablet or phone dimensions.
 */
package com.dordenex.picker.impl.presentation

import android.content.res.Resources
import android.os.Bundle
import android.provider.AlarmClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.presentation.factories.ActionDialogComponentBuilder
import app.presentation.factories.ActionDialogViewModelFactory
import app.ui.base.BaseDialog
import com.dordenex.picker.impl.R
import com.dordenex.picker.impl.databinding.DialogActionBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import device.DeviceInfoUtils
import fragmentargs.StringArgumentDelegate
import clicks.onClick
import javax.inject.Inject
import viewmodel.ViewModelCreators
import com.dordenex.ui_core.R as coreR
import org.melvorix.uikit.R as uikit_R

class ActionDialog : BaseDialog(R.layout.dialog_action) {

    @Inject
    lateinit var viewModelFactory: ActionDialogViewModelFactory

    /**
     * Resolved lazily, so viewModelFactory must already be injected on first access.
     */
    private val viewModel: ActionDialogViewModel by viewModels { createViewModelFactory() }

    private val binding by viewBinding(DialogActionBinding::bind)

    /**
     * Each is backed by StringArgumentDelegate under its key; create writes all five on the new
     * instance.
     */
    private var title: String by StringArgumentDelegate(EXTRA_TITLE)
    private var message: String by StringArgumentDelegate(EXTRA_MESSAGE)
    private var positiveText: String by StringArgumentDelegate(EXTRA_POSITIVE_TEXT)
    private var negativeText: String by StringArgumentDelegate(EXTRA_NEGATIVE_TEXT)
    private var requestKey: String by StringArgumentDelegate(REQUEST_KEY)


    private fun limitMessageHeight() {
        // Returns without changes if the fragment has no context.
        val context = context ?: return
        // Applies only on non-tablet landscape screens. The message is capped at 50 dp converted
        // with the system density, so a density of 3 gives 150 px, and its text auto-sizes from 8
        // to 16 sp in 1 sp steps.
        if (DeviceInfoUtils.isLandscape(context) && !DeviceInfoUtils.isTablet(context)) {
            binding.tvMessage.apply {
                maxHeight = (50 * Resources.getSystem().displayMetrics.density).toInt()
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    8,
                    16,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }
        }
    }

    private fun adjustDialogWidth() {
        // Tablet is decided here by a boolean resource, not by DeviceInfoUtils as in
        // limitMessageHeight; the chosen dimension is truncated to whole pixels.
        val dialogWidth = if (requireContext().resources.getBoolean(coreR.bool.isTablet)) {
            resources.getDimension(uikit_R.dimen.size_400).toInt()
        } else {
            resources.getDimension(uikit_R.dimen.size_288).toInt()
        }
        // Does nothing if the dialog or its window is null; height wraps the content.
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getThemeResId(): Int {
        return uikit_R.style.Widget_Dialog_AlertDialog
    }

    override fun injectDependencies() {
        // The application must implement ViewModelCreators and hold a provider for
        // ActionDialogComponentBuilder; otherwise error throws IllegalStateException.
        val component = requireActivity().application.let {
            (it as? ViewModelCreators)?.creators?.get(ActionDialogComponentBuilder::class.java)?.get() as? ActionDialogComponentBuilder
        } ?: error("Cannot create dependency ${ActionDialogComponentBuilder::class.java}")
        // requestKey is read from the arguments here, so create must have set it before injection
        // runs.
        component.newComponent(FragmentRouting.get(this), requestKey).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and touches outside the dialog do not cancel it.
        isCancelable = false
        limitMessageHeight()

        // An empty title hides the view, but the text is still assigned below.
        if (title.isEmpty()) {
            binding.tvTitle.isVisible = false
        }
        binding.tvTitle.text = title
        binding.tvMessage.text = message

        // Positive text drives the first button and divider, negative text the second.
        bindButton(
            text = positiveText,
            button = binding.btnFirst,
            divider = binding.buttonsDivider1,
            onClick = viewModel::onPositiveClick,
        )

        bindButton(
            text = negativeText,
            button = binding.btnSecond,
            divider = binding.buttonsDivider2,
            onClick = viewModel::onNegativeClick,
        )

        adjustDialogWidth()
    }

    /**
     * Only an exactly empty string hides the button and divider and sets no listener; any other
     * text, even whitespace, is shown and forwards clicks to onClick.
     */
    private fun bindButton(text: String, button: Button, divider: View, onClick: () -> Unit) {
        when (text) {
            "" -> {
                button.isVisible = false
                divider.isVisible = false
            }

            else -> {
                button.text = text
                button.onClick { onClick() }
            }
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // Called only on first access to viewModel, passing this fragment as owner.
        return ViewModelFactoryImpl(viewModelFactory = viewModelFactory, owner = this)
    }

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        /**
         * The message key reuses the platform AlarmClock.EXTRA_MESSAGE constant instead of a local
         * literal.
         */
        private const val EXTRA_MESSAGE = AlarmClock.EXTRA_MESSAGE
        private const val EXTRA_POSITIVE_TEXT = "EXTRA_POSITIVE_TEXT"
        private const val EXTRA_NEGATIVE_TEXT = "EXTRA_NEGATIVE_TEXT"
        private const val REQUEST_KEY = "REQUEST_KEY"

        /**
         * Stores all five strings on a new dialog; passing an empty title or button text hides
         * that element once the view is created.
         */
        fun create(title: String, message: String, positiveText: String, negativeText: String, requestKey: String): ActionDialog {
            return ActionDialog().apply {
                this.title = title
                this.message = message
                this.positiveText = positiveText
                this.negativeText = negativeText
                this.requestKey = requestKey
            }
        }
    }
}
