/*
 * Screen for filling in and submitting a new affiliate link. Sub ID and target page are typed in
 * and pushed to CreateLinksViewModel on each edit. The company, currency and site fields cannot
 * take focus, and clicking one only asks the view model to open a listing. The view model's
 * stateFlow then redraws every field, its errors and the enabled flags, messagesFlow shows
 * snackbars, and loadingFlow toggles the loader overlay. injectDependencies must have filled
 * viewModelFactory before viewModel is first read, because the lazy viewModels delegate builds its
 * factory from that lateinit field.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.create_links

import affiliatelinks.di.CreateAffiliateLinksFactory
import affiliatelinks.di.CreateAffiliateLinksViewModelFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import clicks.setClickListener
import com.dordenex.marketing.impl.R
import app.binding.CreateSitesBinding as FragmentCreateAffilaiteLinksBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.extentions.hideKeyboard
import com.dordenex.ui_common.getVisibleBottomInset
import com.dordenex.ui_common.setMargins
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import viewmodel.ViewModelCreators
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import javax.inject.Inject

class MarketingCreateAffiliateLinksFragment : BaseFragment(R.layout.fragment_create_affilaite_links) {

    @Inject
    lateinit var viewModelFactory: CreateAffiliateLinksViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding by viewBinding(FragmentCreateAffilaiteLinksBinding::bind)

    private val viewModel: CreateLinksViewModel by viewModels { createViewModelFactory() }


    private fun createViewModelFactory(): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModelFactory, this)

    /**
     * Each step of the chain can fail: the application may not be ViewModelCreators, there may be
     * no entry for the class, or the entry may be of another type. Any of these ends in the
     * IllegalStateException below instead of a null component.
     */
    override fun injectDependencies() {
        val application = requireActivity().application
        // The application keeps a provider per component factory type
        val componentFactory = (application as? ViewModelCreators)
            ?.creators
            ?.get(CreateAffiliateLinksFactory::class.java)
            ?.get() as? CreateAffiliateLinksFactory
            ?: throw IllegalStateException("Cannot create dependency ${CreateAffiliateLinksFactory::class.java}")
        // The component gets routing bound to this fragment and then fills the two @Inject fields.
        componentFactory
            .createComponent(FragmentRouting.from(this))
            .inject(this)
    }

    override val isSystemBarsVisible: Boolean = false

    override fun applyInsets() {
        // The root is offset by margins, not padding: the top margin equals the status bar height
        // and the bottom margin the visible bottom inset. Returning CONSUMED keeps child views
        // from receiving these insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.setMargins(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                bottom = insets.getVisibleBottomInset()
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.bottomBar.setFirstButtonClickListener(::onFirstButtonClick)
        // Each edit sends the field's whole current text to the view model, not just the changed
        // part.
        binding.subIdField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setSubId(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.targetPageField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setTargetPage(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // These three fields show values chosen elsewhere, so they are made unfocusable and react
        // only to clicks, and nothing can be typed into them.
        binding.companyField.editText.isFocusable = false
        binding.currencyField.editText.isFocusable = false
        binding.siteField.editText.isFocusable = false
        binding.companyField.editText.setClickListener { onCompanyFieldClick(it) }
        binding.currencyField.editText.setClickListener { onCurrencyFieldClick(it) }
        binding.siteField.editText.setClickListener { onSiteFieldClick(it) }

        // The warning icon is set once here; the state collector below only switches its
        // visibility.
        binding.targetPageField.setEndIconTint(org.melvorix.uikit.R.attr.uikitWarning)
        binding.targetPageField.setEndIcon(R.drawable.ic_glyph_warning_circle_16)

        binding.subIdField.setEndIconTint(org.melvorix.uikit.R.attr.uikitWarning)
        binding.subIdField.setEndIcon(R.drawable.ic_glyph_warning_circle_16)
    }

    override fun onInitData() {
        // Messages are collected only while the view is at least STARTED, and each one becomes a
        // check-style snackbar anchored to the root.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messagesFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { message ->
                    snackbarManager.show(
                        anchor = binding.root,
                        typeAction = SnackbarAction.NoAction,
                        title = message,
                        typeDuration = SnackbarDuration.CustomDuration,
                        style = SnackbarStyle.SnackbarPreset.Check
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { state ->
                if (binding.targetPageField.editText.text.toString() != state.targetPage) {
                    binding.targetPageField.setText(state.targetPage)
                }
                if (binding.subIdField.editText.text.toString() != state.subId) {
                    binding.subIdField.setText(state.subId)
                }
                // The picker fields are never typed into, so they are overwritten on every state.
                binding.siteField.setText(state.siteName)
                binding.currencyField.setText(state.currencyName)
                binding.companyField.setText(state.companyName)
                binding.targetPageField.setErrorText(state.targetPageError)
                // The end icon follows the error: an empty targetPageError hides it, and any
                // non-empty text shows it.
                binding.targetPageField.setEndIconVisibility(state.targetPageError.isNotEmpty())

                binding.subIdField.setErrorText(state.subIdError)
                binding.subIdField.setEndIconVisibility(state.subIdError.isNotEmpty())

                // Creating is allowed only when all three selections are made. With a site and a
                // currency chosen but no company, the button stays disabled.
                binding.bottomBar.setFirstButtonEnabled(
                    state.isSiteSelected && state.isCurrencySelected && state.isCompanySelected
                )

                // Each picker field is enabled only while its own selection flag is true.
                binding.siteField.isEnabled = state.isSiteSelected
                binding.currencyField.isEnabled = state.isCurrencySelected
                binding.companyField.isEnabled = state.isCompanySelected
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // GONE rather than INVISIBLE, so the overlay takes no layout space while hidden.
                binding.loaderBackground.visibility = if (it) View.VISIBLE else View.GONE
                binding.progress.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Back navigation is delegated to the view model rather than handled here.
     */
    private fun onNavigationClick(v: View) {
        viewModel.goBack()
    }

    private fun onCompanyFieldClick(v: View) {
        viewModel.openCompanyListing()
    }

    private fun onCurrencyFieldClick(v: View) {
        viewModel.openCurrencyListing()
    }

    private fun onSiteFieldClick(v: View) {
        viewModel.openSiteListing()
    }

    /**
     * The keyboard is hidden right after the request is handed to the view model, whatever the
     * outcome of creating the link.
     */
    private fun onFirstButtonClick(v: View) {
        viewModel.createLink()
        hideKeyboard()
    }

    companion object {
        /**
         * Takes no arguments and sets none.
         */
        fun newInstance(): MarketingCreateAffiliateLinksFragment = MarketingCreateAffiliateLinksFragment()
    }
}
