/*
 * A bottom sheet that lets the user pick a site category from a searchable list held by a view
 * model. The category id is stored as a fragment argument. That id and the routing go into a
 * component, created in onPrepare, which injects the view model factory. Search text flows into
 * the view model, and the view model's category, dismiss and loading flows flow back into the
 * list, the sheet and the visibility of its views. The view model is built lazily from the
 * injected factory, so injection must finish before anything touches viewModel.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category

import app.settings.adapter.SiteCategoryAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import binding.SiteCategoryDialogBinding
import com.dordenex.routing.routing
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import app.picker.di.SiteCategoryComponentProvider
import app.picker.di.SiteCategoryViewModelFactory
import fragmentargs.LongArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelCreators

class SiteCategoryBottomDialog : BaseBottomSheetFragment() {

    companion object {

        /**
         * The id is set on the new instance through the argument delegate, not passed to a
         * constructor.
         */
        fun newInstance(siteCategoryId: Long): SiteCategoryBottomDialog {
            val dialog = SiteCategoryBottomDialog()
            dialog.siteCategoryId = siteCategoryId
            return dialog
        }
    }

    @Inject
    lateinit var viewModelFactory: SiteCategoryViewModelFactory

    private val binding by viewBindingInflater(SiteCategoryDialogBinding::inflate)

    private var siteCategoryId by LongArgumentDelegate("SITE_CATEGORY_ID_KEY")

    /**
     * The factory lambda only runs on first access to viewModel, so a read before onPrepare
     * injects viewModelFactory throws an uninitialized lateinit error.
     */
    private val viewModel by viewModels<SiteCategoryViewModel> { ViewModelFactoryImpl(viewModelFactory, this) }

    /**
     * Lazy, so viewModel is not reached until the adapter is first attached in onSetup; each tap
     * forwards the category id and item to the view model's selection method.
     */
    private val siteCategoryAdapter by lazy {
        SiteCategoryAdapter { categoryId, siteCategory -> viewModel.selectSiteCategory(categoryId, siteCategory) }
    }

    override fun getContentBinding(): SiteCategoryDialogBinding {
        return binding
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        getContentBinding().recyclerView.adapter = siteCategoryAdapter
        getContentBinding().searchField.hint = getString(R.string.reports_settings_choose_site_category_hint)
        getContentBinding().searchField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The full current text is sent on every change; a null s becomes the string
                // "null" through Kotlin's nullable toString.
                viewModel.onSearchChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        applyBehavior()
    }

    override fun getTitle(): String {
        return getString(R.string.reports_settings_site_category)
    }

    override fun onPrepare() {
        // The application keeps the component providers keyed by their class
        (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(SiteCategoryComponentProvider::class.java)
            ?.get()
            ?.let { it as? SiteCategoryComponentProvider }
            ?.createComponent(routing, siteCategoryId)
            ?.inject(this)
            ?: error("Cannot create dependency ${SiteCategoryComponentProvider::class.java}")
    }

    override fun onViewReady() {
        // flowWithLifecycle collects only while the view is at least STARTED, restarting when it
        // returns, so the list is not updated while the view is stopped.
        val categories = viewModel.categories()
        val adapter = siteCategoryAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            categories
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { adapter.setItems(it) }
        }

        val dismissEvents = viewModel.dismissEvents()
        viewLifecycleOwner.lifecycleScope.launch {
            dismissEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dismiss() }
        }

        val loading = viewModel.isLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isLoading ->
                    getContentBinding().searchField.isVisible = !isLoading
                    getContentBinding().recyclerView.isVisible = !isLoading
                    getContentBinding().progress.isVisible = isLoading
                }
        }
    }
}
