/*
 * Shows a bottom sheet where the user picks a site from a list that a view model supplies, and
 * closes the sheet when the view model signals it. newInstance stores the title flag, site id and
 * "all" item flag as fragment arguments. onPrepare reads the site id and "all" item flag to build
 * a dependency component, which injects viewModelFactory. The view model is created lazily from
 * that factory, so it must not be accessed before injection. onViewReady then collects three view
 * model flows into the adapter, the dismiss call and the loading views.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.picker.di.SiteComponentProvider
import app.picker.di.DalraDexViewModelFactory
import app.dalradex.SiteCategoryAdapter
import app.ui.base.BaseBottomSheetFragment
import com.dordenex.routing.FragmentRouting
import binding.ZalbeRaDialogBinding
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import fragmentargs.BooleanArgumentDelegate
import fragmentargs.LongArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import site.selection.SiteSelectionParams
import viewmodel.ViewModelCreators

/**
 * Представление диалога выбора сайта, отображает список сайтов
 */
class SiteBottomDialog : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: DalraDexViewModelFactory

    private val binding: ZalbeRaDialogBinding by viewBindingInflater(ZalbeRaDialogBinding::inflate)


    override fun getContentBinding(): ZalbeRaDialogBinding = binding

    /**
     * When showTitle is false the title is an empty string.
     */
    override fun getTitle(): String = if (showTitle) getString(R.string.reports_settings_choose_site) else ""

    private val viewModel: DalraDexViewModel by viewModels { ViewModelFactoryImpl(viewModelFactory, this) }

    /**
     * A null site name from the adapter is passed to the view model as an empty string. The view
     * model is touched only when a click arrives, not when the adapter is built.
     */
    private val adapter by lazy { SiteCategoryAdapter { id, site -> viewModel.selectSite(id, site.orEmpty()) } }

    // признак showTitle задает текст заголовка, если true
    private var showTitle: Boolean by BooleanArgumentDelegate(BUNDLE_SHOW_TITLE_KEY)
    private var siteId: Long by LongArgumentDelegate(BUNDLE_SITE_ID_KEY)
    private var needDefaultAllItem: Boolean by BooleanArgumentDelegate(BUNDLE_NEED_DEFAULT_ALL_ITEM)

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }

    override fun onPrepare() {
        // Looks up the creator registered under the SiteComponentProvider class in the
        // application's creators map.
        val provider = requireActivity().application as? ViewModelCreators
        if (provider != null) {
            val creator = provider.creators[SiteComponentProvider::class.java]
            val component = creator?.get()
            if (component is SiteComponentProvider) {
                component.createComponent(
                    router = FragmentRouting.getRouter(this),
                    siteParamsModel = SiteSelectionParams(siteId, needDefaultAllItem),
                ).inject(this)
                // Returning here skips the exception below. That exception is reached if the
                // application is not a ViewModelCreators, no creator is registered, or the created
                // object is not a SiteComponentProvider.
                return
            }
        }
        throw IllegalStateException("Cannot create dependency " + SiteComponentProvider::class.java)
    }

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow is collected only while the view is at least STARTED, and collection
            // restarts when the view returns to that state.
            viewModel.observeSites()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(adapter::setItems)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeDismiss()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dismiss() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isShowed ->
                    binding.recyclerView.isGone = isShowed
                    binding.progress.isVisible = isShowed
                }
        }
    }

    companion object {
        private const val BUNDLE_SHOW_TITLE_KEY = "BUNDLE_SHOW_TITLE_KEY"
        private const val BUNDLE_SITE_ID_KEY = "BUNDLE_SITE_ID_KEY"
        private const val BUNDLE_NEED_DEFAULT_ALL_ITEM = "BUNDLE_NEED_DEFAULT_ALL_ITEM"

        /**
         * The values are written through the argument delegates, so they are kept in the
         * fragment's arguments rather than in plain fields.
         */
        fun newInstance(
            showTitle: Boolean,
            siteId: Long,
            needDefaultAllItem: Boolean,
        ): SiteBottomDialog {
            val result = SiteBottomDialog()
            result.siteId = siteId
            result.showTitle = showTitle
            result.needDefaultAllItem = needDefaultAllItem
            return result
        }
    }
}
