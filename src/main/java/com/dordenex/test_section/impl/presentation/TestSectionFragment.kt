/*
 * Android fragment for a test-settings screen: it turns toolbar, cell, button and text-field input
 * into calls on TestSettingsViewModel and renders that model's uiState back into the switches and
 * field. The view model is created lazily from the injected TestSectionScreenFactory, so
 * injectDependencies must have set that field before viewModel is first read. State flows only
 * from uiState into the views, while user actions go only through view-model calls.
 */
package com.dordenex.test_section.impl.presentation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.routing.findRouter
import com.dordenex.test_section.impl.R
import testsection.binding.ForceUpdateSectionBinding
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import viewmodel.ViewModelCreators
import clicks.onClick
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.testsection.TestSectionComponentProvider
import app.testsection.TestSectionScreenFactory

class TestSectionFragment : BaseFragment(R.layout.fragment_test_section) {

    private var retainOnDestroy = false

    @Inject
    lateinit var viewModelFactory: TestSectionScreenFactory

    private val binding by viewBinding(ForceUpdateSectionBinding::bind)

    /**
     * Returns the retainOnDestroy flag, which starts out false.
     */
    override val isSystemBarsVisible: Boolean get() = retainOnDestroy

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.goBack()
        }

        binding.sendNotificationButton.onClick {
            // Clicks that arrive while the fragment has no context are ignored.
            val context = context ?: return@onClick
            viewModel.showTestNotification(
                Intent(context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()),
            )
        }

        // The switch gets no change listener: the cell click toggles the setting, and onInitData
        // sets isChecked from uiState.
        binding.environmentSwitch.setOnCheckedChangeListener(null)
        binding.environmentCell.onClick {
            viewModel.toggleTestServer()
        }

        binding.lettersField.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // A null Editable is reported as an empty string, so the view model always
                // receives text.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        viewModel.updateLetters(s.toString())
                    } else {
                        viewModel.updateLetters("")
                    }
                }
            },
        )

        binding.testLettersSwitch.setOnCheckedChangeListener(null)
        binding.testLettersCell.onClick {
            viewModel.toggleUseTestLetters()
        }

        binding.openUpdateButton.onClick {
            viewModel.openUpdateScreen()
        }

        binding.openForceUpdateButton.onClick {
            viewModel.forceUpdate()
        }
    }

    override fun injectDependencies() {
        // The application exposes the component factories it provides, keyed by their class
        val application = requireActivity().application
        // A failure at any step of this lookup (wrong application type, no entry, wrong type) ends
        // in an IllegalStateException from error.
        val componentProvider = (application as? ViewModelCreators)
            ?.creators()
            ?.get(TestSectionComponentProvider::class.java)
            ?.get() as? TestSectionComponentProvider
            ?: error("Cannot create dependency ${TestSectionComponentProvider::class.java}")
        // Builds the component with this fragment's router, and inject fills viewModelFactory.
        componentProvider
            .createComponent(findRouter(this))
            .inject(this)
    }

    override fun onInitData() {
        val state = viewModel.uiState

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and restarts when it returns,
            // re-rendering the latest state.
            state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                binding.environmentSwitch.isChecked = it.testEnvironmentEnabled

                with(binding.lettersField) {
                    // The field is rewritten only when it is empty or the state's letters are
                    // empty, so emissions caused by typing don't overwrite it: with "ab" typed and
                    // state "ab", nothing is set; with state "", the field is cleared.
                    if (editText.text.isNullOrEmpty() ||
                        it.updateFakeLetters.isEmpty()
                    ) {
                        this.setText(it.updateFakeLetters)
                    }
                }
                binding.testLettersSwitch.isChecked = it.useTestLetters
                binding.testLettersSwitch.isEnabled = it.useTestLettersEnabled
            }
        }
    }

    /**
     * Lazy, so viewModelFactory is read only on first use; reading it before injection throws.
     */
    private val viewModel by viewModels<TestSettingsViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    companion object {
        fun newInstance() = TestSectionFragment()
    }
}
