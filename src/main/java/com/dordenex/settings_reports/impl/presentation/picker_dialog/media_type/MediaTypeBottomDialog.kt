/*
 * A bottom-sheet dialog that lets the user pick a media type from a list and closes itself when
 * the view model signals. It receives a media type id and a flag for a default "all" item, builds
 * its dependency component from a provider registered on the application, and injects the view
 * model factory. Once the view is ready, it collects three view model flows while started: the
 * items, the loading state and the close events. Tapping an item calls selectMediaType on the view
 * model.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type

import mediatype.adapter.MediaTypePickerAdapter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import binding.ZalbeRaDialogBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import app.picker.di.MediaTypeComponentProvider
import app.picker.di.MediaTypeViewModelFactory
import fragmentargs.BooleanArgumentDelegate
import fragmentargs.LongArgumentDelegate
import kotlinx.coroutines.launch
import javax.inject.Inject
import mediatype.model.MediaTypeArgs
import viewmodel.ViewModelCreators

class MediaTypeBottomDialog : BaseBottomSheetFragment() {

    companion object {
        fun create(
            mediaTypeId: Long,
            needDefaultAllItem: Boolean
        ) = MediaTypeBottomDialog().apply {
            // Both values go through the argument delegates, which onPrepare later reads to build
            // MediaTypeArgs.
            this.mediaTypeId = mediaTypeId
            this.needDefaultAllItem = needDefaultAllItem
        }
    }

    @Inject
    lateinit var viewModelFactory: MediaTypeViewModelFactory

    private var mediaTypeId: Long by LongArgumentDelegate("BUNDLE_MEDIA_TYPE_ID_KEY")

    private var needDefaultAllItem: Boolean by BooleanArgumentDelegate("BUNDLE_NEED_DEFAULT_ALL_ITEM")

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected;
     * reading the lateinit field earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<MediaTypePickerViewModel> { ViewModelFactoryImpl(viewModelFactory, this) }

    /**
     * The bound reference reads viewModel when the adapter is first created, which happens in
     * onSetup, so injection must already have run by then.
     */
    private val adapter by lazy { MediaTypePickerAdapter(viewModel::selectMediaType) }

    private val binding by viewBindingInflater(ZalbeRaDialogBinding::inflate)


    override fun getContentBinding(): ZalbeRaDialogBinding = binding

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }

    override fun onPrepare() {
        // Looks up the feature component registered in the application and injects this dialog
        val componentProvider = (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(MediaTypeComponentProvider::class.java)
            ?.get() as? MediaTypeComponentProvider
            ?: throw IllegalStateException("Cannot create dependency ${MediaTypeComponentProvider::class.java}")
        componentProvider
            .createComponent(FragmentRouting[this], MediaTypeArgs(mediaTypeId, needDefaultAllItem))
            .inject(this)
    }

    override fun onViewReady() {
        val items = viewModel.observeMediaTypes()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes when the view starts again.
            items.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { adapter.setItems(it) }
        }

        val dismissEvents = viewModel.observeLoadingEvents()
        viewLifecycleOwner.lifecycleScope.launch {
            // Any emission dismisses the dialog, whatever its value.
            dismissEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dismiss() }
        }

        val loading = viewModel.observeLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            loading.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { mode ->
                    binding.recyclerView.isVisible = !mode
                    // The list and the progress bar are never visible together: true shows only
                    // the progress bar, and false shows only the list.
                    binding.progress.isVisible = mode
                }

        }
    }
}
