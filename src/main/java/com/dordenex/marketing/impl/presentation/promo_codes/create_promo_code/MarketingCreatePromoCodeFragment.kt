/*
 * Mirrors the view model's form state in three read-only text fields and a bottom button. Taps on
 * the fields open pickers through the view model, and the button asks it to create the code. The
 * viewModels factory lambda reads assistedFactory, so viewModel must not be touched before
 * injectDependencies has run. onInitView only wires clicks, while onInitData starts three
 * collectors for state, loading and messages, each paused below STARTED and cancelled with the
 * view lifecycle.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.CreateSitesFormBinding
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import app.ui.base.BaseFragment
import clicks.setClickListener
import com.dordenex.marketing.impl.R
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import promocodes.di.MarketingCreatePromoCodeAssistedFactory
import promocodes.di.MarketingCreatePromoCodeComponentProvider
import viewmodel.ViewModelCreators

/**
 * Creates a promo code: site, currency and company come from their pickers, the bottom button
 * sends them.
 */
class MarketingCreatePromoCodeFragment : BaseFragment(R.layout.fragment_create_promo_code) {

    /**
     * Read by the viewModels factory lambda on first access to viewModel, which is why injection
     * has to come first.
     */
    @Inject
    lateinit var assistedFactory: MarketingCreatePromoCodeAssistedFactory

    @Inject
    lateinit var snackbarController: SnackbarController

    private val binding by viewBinding(CreateSitesFormBinding::bind)

    private val viewModel: MarketingCreatePromoCodeViewModel by viewModels { ViewModelFactoryImpl(assistedFactory, this) }

    override val isSystemBarsVisible: Boolean = false

    override fun injectDependencies() {
        // The application must implement ViewModelCreators and hold a provider registered under
        // MarketingCreatePromoCodeComponentProvider. A missing map entry, a missing application
        // interface or a wrong type all end in the IllegalStateException below.
        val provider = (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(MarketingCreatePromoCodeComponentProvider::class.java)
            ?.get() as? MarketingCreatePromoCodeComponentProvider
            ?: throw IllegalStateException("Cannot create dependency ${MarketingCreatePromoCodeComponentProvider::class.java}")
        // The component is built with routing for this fragment and fills the @Inject fields of
        // this instance.
        provider.createComponent(FragmentRouting.of(this)).inject(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) = with(binding) {
        toolbar.setNavigationOnClickListener { viewModel.goBack() }
        // The fields cannot take focus, so a tap does not start text input and the click listeners
        // below open a picker instead.
        tfSite.editText.isFocusable = false
        tfCurrency.editText.isFocusable = false
        tfCompany.editText.isFocusable = false
        tfSite.editText.setClickListener { viewModel.openSiteListing() }
        tfCurrency.editText.setClickListener { viewModel.openCurrencyListing() }
        tfCompany.editText.setClickListener { viewModel.openCompanyListing() }
        // The view model checks isCreateEnabled again before sending, so a tap does nothing if the
        // state no longer has all three values.
        bottomBar.setFirstButtonClickListener { viewModel.createPromoCode() }
    }

    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    with(binding) {
                        // Every emission rewrites all fields, so the view always shows the whole
                        // latest state.
                        tfSite.setText(state.sites)
                        tfCurrency.setText(state.currency)
                        tfCompany.setText(state.company)
                        tfSite.isEnabled = state.availableSite
                        tfCurrency.isEnabled = state.availableCurrency
                        tfCompany.isEnabled = state.availableCompany
                        // The button is enabled only while site, currency and company are all
                        // available.
                        bottomBar.setFirstButtonEnabled(viewModel.isCreateEnabled(state))
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The dimmed background and the progress indicator are shown and hidden
                    // together.
                    binding.loaderBackground.isVisible = it
                    binding.progress.isVisible = it
                }
        }
        // Each message is shown as a snackbar anchored to the root view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messagesFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { message ->
                    snackbarController.show(
                        anchor = binding.root,
                        title = message,
                        typeAction = SnackbarAction.NoAction,
                        typeDuration = SnackbarDuration.CustomDuration,
                        style = SnackbarStyle.SnackbarPreset.Check
                    )
                }
        }
    }

    companion object {
        fun newInstance() = MarketingCreatePromoCodeFragment()
    }
}
