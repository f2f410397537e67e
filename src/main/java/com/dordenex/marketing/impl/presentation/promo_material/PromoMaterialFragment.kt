/*
 * Shows a filter list and a banner list, each fed by a view model flow that is collected only
 * while the view is at least STARTED. Actions in both lists, the toolbar and pull-to-refresh go to
 * PromoMaterialViewModel. One-off effects come back from it to request storage permission, open a
 * saved image, open this app's settings page or show an error snackbar. Saving without permission
 * is a round trip: the view model emits CheckPermission, onPermissionResult reports the answer,
 * and a refusal leads to the view model's permission dialog. Injection must happen before
 * viewModel is first read, because its factory uses the injected viewModelFactory.
 */
package com.dordenex.marketing.impl.presentation.promo_material

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.promo.banner.MarketingBannerUiModel
import app.promo.banner.PromoMaterialAdapter
import app.ui.base.BaseFragment
import com.dordenex.marketing.impl.R
import app.binding.BannerFilterListBinding as FragmentPromoMaterialBinding
import com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialViewModel.UiEffect as PromoMaterialEffect
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilter
import com.dordenex.routing.from
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as CoreR
import filter.PromoFilterAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import promo.EvbeRelMaterialViewModelFactory
import promo.PromoMaterialComponentProvider
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import viewmodel.ViewModelCreators

class PromoMaterialFragment : BaseFragment(R.layout.fragment_marketing_promo_material) {

    private val binding: FragmentPromoMaterialBinding by viewBinding(FragmentPromoMaterialBinding::bind)

    private var backHandled = false

    @Inject
    lateinit var viewModelFactory: EvbeRelMaterialViewModelFactory

    /**
     * The factory is built lazily on first access, so it needs viewModelFactory to be injected by
     * then.
     */
    private val viewModel: PromoMaterialViewModel by viewModels {
        createViewModelFactory()
    }

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * Registered as a field initializer because AndroidX requires the launcher to be registered
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult
    )

    /**
     * The adapters outlive each view, since they are fragment fields. NONE skips locking, so they
     * must be touched only from the main thread.
     */
    private val promoAdapter: PromoFilterAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createPromoAdapter()
    }
    private val bannerAdapter: PromoMaterialAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createBannerAdapter()
    }

    /**
     * Scrolls the filter list back to its start whenever items are inserted, for example the clear
     * item that the view model puts at the head of the filter list.
     */
    private val itemInsertObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.filterRecyclerView.smoothScrollToPosition(0)
        }
    }

    override val isSystemBarsVisible: Boolean
        get() = backHandled

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.filterRecyclerView.apply {
            // With no offscreen view cache, every filter row that scrolls back into view goes
            // through the adapter's bind again.
            setItemViewCacheSize(0)
            adapter = promoAdapter
        }
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.bannerRecyclerView.adapter = bannerAdapter
        binding.swipeRefreshView.setOnRefreshListener(::onRefresh)
        attachScrollListener()
        // Paired with the unregister call in onDestroyView. The adapter survives view recreation,
        // and registering the same observer twice makes RecyclerView throw.
        promoAdapter.registerAdapterDataObserver(itemInsertObserver)
    }

    override fun injectDependencies() {
        // Looks up the component provider in the application's creators map. Any missing step (the
        // application is not ViewModelCreators, there is no entry, or the entry has the wrong
        // type) ends in the IllegalStateException.
        val componentProvider =
            (requireActivity().application as? ViewModelCreators)?.creators()[PromoMaterialComponentProvider::class.java]?.get() as? PromoMaterialComponentProvider
                ?: throw IllegalStateException("Cannot create dependency ${PromoMaterialComponentProvider::class.java}")
        componentProvider.createComponent(from(this)).inject(this)
    }

    override fun onInitData() {
        // Each collector stops below STARTED and starts again on return. For the state flows, the
        // current list is delivered again when collection restarts.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFilters()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { items -> promoAdapter.submitItems(items) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBanners()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { items -> bannerAdapter.submitItems(items) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUnitFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The view model emits here when onFilterReset finishes, whether it succeeded
                    // or failed, so the pull-to-refresh spinner always stops.
                    binding.swipeRefreshView.isRefreshing = false
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEffects()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { effect ->
                    when (effect) {
                        PromoMaterialEffect.CheckPermission -> {
                            // The permission result arrives in onPermissionResult through
                            // permissionLauncher.
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }

                        is PromoMaterialEffect.OpenGallery -> {
                            openImage(effect.path)
                        }

                        PromoMaterialEffect.OpenSettings -> {
                            openAppSettings()
                        }

                        PromoMaterialEffect.ShowErrorMessage -> {
                            showSnackbar(getString(CoreR.string.common_error_text))
                        }
                    }
                }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super, while the view and binding still exist, because the observer
        // touches binding.
        promoAdapter.unregisterAdapterDataObserver(itemInsertObserver)
        super.onDestroyView()
    }

    private fun attachScrollListener() {
        binding.bannerRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll state change, not on every scrolled pixel. When the last item
            // is visible, the view model is asked for the next page and decides for itself whether
            // to load it. Example: 10 items with the last visible at position 9 gives 9 + 1 >= 10,
            // so loadNextPage is called.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                val itemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                if (itemCount > 0 && lastVisibleItem + 1 >= itemCount) {
                    viewModel.loadNextPage()
                }
            }
        })
    }

    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun createBannerAdapter(): PromoMaterialAdapter {
        return PromoMaterialAdapter(
            bannerClickListener = ::handleBannerClick,
            fullScreenClickListener = ::onFileDownloadRequested,
            saveImageClickListener = ::onSaveImageRequested,
            errorBannerClickListener = ::onBannerRefreshRequested
        )
    }

    private fun handleBannerClick(marketingBannerUiModel: MarketingBannerUiModel) {
        viewModel.onBannerClicked(marketingBannerUiModel)
    }

    private fun onFileDownloadRequested(filePath: String) {
        viewModel.onFilePreviewClicked(filePath)
    }

    private fun onSaveImageRequested(filePath: String, mediaName: String) {
        // The permission state is read at tap time. The view model uses it only when the save
        // returns an empty path.
        viewModel.onDownloadRequested(
            filePath = filePath,
            mediaName = mediaName,
            hasPermission = hasStoragePermission()
        )
    }

    private fun onBannerRefreshRequested() {
        viewModel.onMediaRetryClicked()
    }

    private fun createPromoAdapter(): PromoFilterAdapter {
        return PromoFilterAdapter(
            itemSelectListener = ::onPromoFilterSelected,
            itemChangeListener = ::onPromoFilterChanged,
            loadMoreListener = ::onPromoLoadMore
        )
    }

    private fun onPromoFilterSelected(promoMaterialFilter: PromoMaterialFilter) {
        viewModel.onFilterClicked(promoMaterialFilter)
    }

    private fun onPromoFilterChanged(promoMaterialFilter: PromoMaterialFilter) {
        viewModel.onFilterChanged(promoMaterialFilter)
    }

    private fun onPromoLoadMore() {
        // The adapter's load-more callback resets every filter except currency in the view model.
        viewModel.onFiltersRefreshed()
    }

    private fun onNavigationClick(view: View) {
        viewModel.onCancelRequested()
    }

    private fun onRefresh() {
        // Pull-to-refresh. The view model reloads banners, or reloads filters when no currency is
        // set, and then stops the spinner through the unit flow.
        viewModel.onFilterReset()
    }

    private fun openImage(uri: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri.toUri(), "image/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package: URI for this app, which makes the settings screen open this app's details
        // page.
        intent.data = Uri.fromParts(
            "package",
            requireActivity().packageName,
            null
        )
        startActivity(intent)
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // Even after a grant, the permission is checked again and the result passed on. When it
        // holds, the view model retries the save it kept from the last download request.
        if (isGranted) {
            viewModel.onPermissionResult(hasStoragePermission())
        } else {
            // A refusal makes the view model show its explanation dialog, whose positive answer
            // opens the app settings.
            viewModel.onPermissionRequested()
        }
    }

    private fun showSnackbar(message: String) {
        snackbarManager.show(
            binding.root,
            title = message,
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration,
            style = SnackbarStyle.SnackbarPreset.Check
        )
    }

    private fun createViewModelFactory(): ViewModelFactoryImpl<PromoMaterialViewModel> {
        return ViewModelFactoryImpl(viewModelFactory, this)
    }

    companion object {

        fun create(): PromoMaterialFragment = PromoMaterialFragment()
    }
}
