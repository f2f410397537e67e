/*
 * Shows the promo codes list with pull-to-refresh, a toolbar back button and a menu item handled
 * by navigateToScreen. stateFlow drives the empty text, the error text and the list, and
 * loadingFlow toggles the loader. effectsFlow carries one-off actions: copying a code to the
 * clipboard with a snackbar, or stopping the refresh spinner. The view model is built lazily from
 * the injected assisted factory, so injection must happen before its first use.
 */
package com.dordenex.marketing.impl.presentation.promo_codes

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.PromoCodesListBinding as FragmentPromoCodesBinding
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import app.ui.base.BaseFragment
import com.dordenex.marketing.impl.R
import com.dordenex.routing.getRouter
import com.dordenex.ui_common.extentions.copyToClipboard
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import marketing.promo.PromoCodeViewHolder
import marketing.promo.ui.PromoCodeUiModel
import promocodes.di.PromoCodesAssistedFactory
import promocodes.di.PromoCodesComponentProvider
import viewmodel.ViewModelCreators

class PromoCodesFragment : BaseFragment(R.layout.fragment_marketing_promo_codes) {

    @Inject
    lateinit var snackbarManager: SnackbarController

    @Inject
    lateinit var viewModelFactory: PromoCodesAssistedFactory

    private val binding by viewBinding(FragmentPromoCodesBinding::bind)

    private val viewModel: PromoCodesViewModel by viewModels { createViewModelFactory() }
    /**
     * Created once per fragment instance without locking, so it is only read on the main thread,
     * and it outlives each view.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { createAdapter() }

    override val isSystemBarsVisible = false

    /**
     * Only the path where the application is ViewModelCreators and its provider entry is a
     * PromoCodesComponentProvider returns. Every other case, including a missing entry, falls
     * through to the exception.
     */
    override fun injectDependencies() {
        val application = requireActivity().application
        if (application is ViewModelCreators) {
            val abstractProvider = application.componentProviders[PromoCodesComponentProvider::class.java]
            val componentProvider = abstractProvider?.get()
            if (componentProvider is PromoCodesComponentProvider) {
                // The router comes from getRouter for this fragment and is passed into the
                // component, which then fills the @Inject fields.
                val router = getRouter(this)
                componentProvider
                    .createComponent(router)
                    .inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${PromoCodesComponentProvider::class.java}")
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            promoCodeRecycler.adapter = adapter
            swipeRefreshView.setOnRefreshListener { onRefresh() }
            toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.promoCodeRecycler.adapter = null
    }

    override fun onInitData() {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Empty and Error each show their own text. Any state that is not Data submits an
                // empty list, so old items are cleared rather than kept.
                stateFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { state ->
                        binding.tvEmptyItems.isVisible = state is PromoCodesViewModel.ViewState.Empty
                        binding.tvError.isVisible = state is PromoCodesViewModel.ViewState.Error
                        adapter.submitList((state as? PromoCodesViewModel.ViewState.Data)?.list.orEmpty())
                    }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                loadingFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { isLoading ->
                        binding.loaderBackground.isVisible = isLoading
                        binding.progress.isVisible = isLoading
                    }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                effectsFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { effect ->
                        when (effect) {
                            is PromoCodesViewModel.ViewEffect.CopyClipBoard -> {
                                // The code is copied first, labelled with the fragment's simple
                                // class name; the snackbar then shows the effect's own message
                                // rather than the code.
                                copyToClipboard(label = this@PromoCodesFragment::class.java.simpleName, text = effect.promoCode)
                                snackbarManager.show(
                                    anchor = binding.root,
                                    title = effect.message,
                                    typeAction = SnackbarAction.NoAction,
                                    typeDuration = SnackbarDuration.CustomDuration,
                                    style = SnackbarStyle.SnackbarPreset.Check
                                )
                            }
                            // Ends the spinner started by onRefresh; the fragment never stops it
                            // on its own.
                            PromoCodesViewModel.ViewEffect.HideRefresh -> {
                                binding.swipeRefreshView.isRefreshing = false
                            }
                        }
                    }
            }
        }
    }

    private fun onNavigationClick(view: View?) {
        viewModel.goBack()
    }

    private fun onRefresh() {
        viewModel.reloadPromoCodes()
    }

    /**
     * Returns true only for createMarketingItem; false for any other item tells the toolbar the
     * click was not handled here.
     */
    private fun onMenuItemClick(menuItem: MenuItem) : Boolean {
        return when(menuItem.itemId) {
            R.id.createMarketingItem -> {
                viewModel.navigateToScreen()
                true
            }
            else -> false
        }
    }

    /**
     * Copying is routed through the view model, and the clipboard write happens only when a
     * CopyClipBoard effect comes back.
     */
    private fun onPromoCodeSelected(site: String, promoCode: String) {
        viewModel.copyPromoCode(site, promoCode)
    }

    private fun onMarketingItemClick(promoCodeUiModel: PromoCodeUiModel) {
        viewModel.openPromoCodeDetails(promoCodeUiModel)
    }

    private fun createViewModelFactory() = ViewModelFactoryImpl(viewModelFactory, this)
    /**
     * The first callback gets the site and the code for copying, and the second gets the whole UI
     * model for opening details.
     */
    private fun createAdapter() = PromoCodeViewHolder(
        ::onPromoCodeSelected,
        ::onMarketingItemClick
    )

    companion object {
        fun newInstance() = PromoCodesFragment()
    }
}
