/*
 * Shows a form for creating a site from an address, a category and a language, backed by
 * CreateSitesViewModel. Dependencies come from a component found in the application's creators
 * map, and the view model is built lazily through the injected factory. onInitView sends user
 * input to the view model: address edits, the create button, category and language taps, and back
 * navigation. onInitData runs four collectors that write view model flows back into the views
 * while the view is at least STARTED: warning snackbars, form state, create-button enablement and
 * the loading overlay.
 */
package com.dordenex.marketing.impl.presentation.sites.create_sites

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import clicks.clicksThrottled
import com.dordenex.marketing.impl.R
import com.dordenex.marketing.impl.databinding.FragmentCreateSitesBinding
import com.dordenex.routing.fragmentRouting
import com.dordenex.ui_common.applyPadding
import com.dordenex.ui_common.bottomInset
import com.dordenex.ui_common.extentions.hideKeyboard
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import viewmodel.ViewModelCreators
import marketing.sites.di.MarketingCreateSitesComponentProvider
import marketing.sites.di.MarketingCreateSitesPresenterFactory
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as UikitR
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import javax.inject.Inject

class MarketingCreateSitesFragment : BaseFragment(R.layout.fragment_create_sites) {
    @Inject
    lateinit var viewModelFactory: MarketingCreateSitesPresenterFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding: FragmentCreateSitesBinding by viewBinding(FragmentCreateSitesBinding::bind)
    /**
     * The viewModels delegate is lazy, so the factory lambda runs on first access, and
     * viewModelFactory must already be injected by then or the lateinit read throws.
     */
    private val viewModel: CreateSitesViewModel by viewModels { createViewModelFactory() }

    private fun createViewModelFactory() = ViewModelFactoryImpl(viewModelFactory, this)
    override val isSystemBarsVisible: Boolean = false

    override fun injectDependencies() {
        // If the application is not a ViewModelCreators, has no entry for the provider class, or
        // the entry yields another type, the chain ends in error(), which throws
        // IllegalStateException instead of leaving the lateinit fields unset.
        val component = ((requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(MarketingCreateSitesComponentProvider::class.java)
            ?.get() as? MarketingCreateSitesComponentProvider)
            ?: error("Cannot create dependency ${MarketingCreateSitesComponentProvider::class.java}")
        component.createComponent(fragmentRouting(this)).inject(this)
    }

    override fun applyInsets() {
        // The root takes the status-bar top inset and the bottom inset as padding, and returning
        // CONSUMED stops those insets from being passed on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.applyPadding(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                bottom = insets.bottomInset()
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.goBack() }

            bottomBar.setFirstButtonClickListener {
                // The address is read from the field when the button is clicked, not from the view
                // model state, and the keyboard is hidden after the request is sent.
                viewModel.createSite(binding.tfAddressSite.editText.text.toString())
                hideKeyboard()
            }

            tfAddressSite.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends the whole current text, so the view model always gets the
                    // full address rather than a delta.
                    viewModel.onSiteUrlChanged(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            tfCategory.editText.run {
                // A field that can't take focus opens no keyboard, so tapping it works like a
                // button that asks the view model to open a picker.
                isFocusable = false
                clicksThrottled { viewModel.onSiteCategoryClicked() }
            }
            tfLanguage.editText.run {
                isFocusable = false
                clicksThrottled { viewModel.onLanguageClicked() }
            }
            // The warning end icon is set up once here, and the state collector only switches its
            // visibility.
            tfAddressSite.setEndIconTint(UikitR.attr.uikitWarning)
            tfAddressSite.setEndIcon(R.drawable.ic_glyph_warning_circle_16)
        }
    }

    override fun onInitData() {

        // flowWithLifecycle stops collecting below STARTED and starts again when the view returns,
        // so no snackbar is shown while the screen is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getErrorMessages()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    snackbarManager.show(
                        binding.root,
                        it,
                        SnackbarAction.NoAction,
                        SnackbarDuration.ShortDuration,
                        style = SnackbarStyle.SnackbarPreset.Warning
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    with(binding) {
                        // setText is skipped when the field already holds state.sites, so text
                        // that came from the user's own typing is not written back over itself.
                        // For example, typing "ab" sends "ab", the state returns "ab", and the
                        // field is left untouched.
                        if (tfAddressSite.editText.text.toString() != state.sites)
                            tfAddressSite.setText(state.sites)
                        tfCategory.setText(state.siteCategory)
                        tfLanguage.setText(state.language)
                        tfCategory.isEnabled = state.availableSiteCategory
                        tfLanguage.isEnabled = state.availableLanguage
                        tfLanguage.setText(state.language)

                        // An empty message means no error, so the warning icon is shown only when
                        // the message is non-empty.
                        tfAddressSite.setErrorText(state.sitesErrorMessage)
                        tfAddressSite.setEndIconVisibility(state.sitesErrorMessage.isNotEmpty())
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getButtonEnabled()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.bottomBar.setFirstButtonEnabled(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getLoading()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The dimming background and the progress indicator always share one
                    // visibility, so they appear and disappear together.
                    binding.loaderBackground.visibility = if (it) View.VISIBLE else View.GONE
                    binding.progress.visibility = if (it) View.VISIBLE else View.GONE
                }
        }

    }

    companion object {
        fun newInstance(): MarketingCreateSitesFragment = MarketingCreateSitesFragment()
    }
}
