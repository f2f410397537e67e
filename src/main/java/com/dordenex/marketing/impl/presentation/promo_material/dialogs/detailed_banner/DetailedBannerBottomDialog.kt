/*
 * Shows one promo banner's image and attributes in a bottom sheet and lets the user save it, open
 * it full screen, or request its code. newInstance writes the banner's values through argument
 * delegates keyed by the companion constants, and bindViews and the click handlers read them back.
 * Clicks go to the view model, which answers with UiEvents collected in onViewReady; these drive
 * the permission request, snackbars, the image viewer and the settings screen. onPrepare must
 * inject viewModelFactory and snackbarManager before either viewModel or the snackbar is first
 * used.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.snackbar.SnackbarController
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle
import app.ui.base.BaseBottomSheetFragment
import clicks.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.binding.DetailedBannerDialogBinding
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerViewModel.UiEvent
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.extentions.copyToClipboard
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import fragmentargs.LongArgumentDelegate
import fragmentargs.IntArgumentDelegate
import fragmentargs.StringArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import promo.DetailedBannerComponentProvider
import promo.DetailedBannerViewModelFactory
import viewmodel.ViewModelCreators

class DetailedBannerBottomDialog : BaseBottomSheetFragment() {

    private val binding: DetailedBannerDialogBinding by viewBindingInflater(
        viewBindingFactory = DetailedBannerDialogBinding::inflate
    )

    /**
     * These eight values are private and are only written in newInstance, before the dialog is
     * shown.
     */
    private var mediaId by LongArgumentDelegate(MEDIA_ID_KEY)
    private var mediaName by StringArgumentDelegate(MEDIA_NAME_KEY)
    private var filePath by StringArgumentDelegate(FILE_PATH_KEY)
    private var format by StringArgumentDelegate(FORMAT_KEY)
    private var currency by StringArgumentDelegate(CURRENCY_KEY)
    private var language by StringArgumentDelegate(LANGUAGE_KEY)
    private var resolution by StringArgumentDelegate(RESOLUTION_KEY)
    private var height by IntArgumentDelegate(HEIGHT_KEY)

    @Inject
    lateinit var viewModelFactory: DetailedBannerViewModelFactory

    /**
     * The factory lambda runs lazily on first access, so viewModelFactory must already be
     * injected; otherwise the lateinit read throws.
     */
    private val viewModel: DetailedBannerViewModel by viewModels { ViewModelFactoryImpl(viewModelFactory, this) }

    /**
     * The Activity Result API requires registration during initialization, before the fragment is
     * created, which is why this is a property initializer and not set up in a click handler.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // After a grant, the save is retried with a fresh permission check, which now reports
            // true.
            viewModel.saveImage(filePath, mediaName, hasStoragePermission())
        } else {
            // A denial goes to the view model instead of saving.
            viewModel.onRequestPermissionClick()
        }
    }

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * This is checked at call time on every save attempt, so the view model always gets the
     * current state rather than a cached one.
     */
    private fun hasStoragePermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    private fun showCopyClipboardSnackbar(url: String) {
        // The clipboard entry is labelled with this class's simple name, and the link is its
        // content.
        copyToClipboard(DetailedBannerBottomDialog::class.java.simpleName, url)
        snackbarManager.show(
            anchor = binding.root,
            title = getString(R.string.marketing_promo_materials_detailed_copy_clipboard),
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration,
            style = SnackbarStyle.SnackbarPreset.Check,
        )
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // The permission state is passed in, and the view model may answer with CheckPermission,
        // which opens the system request.
        binding.downloadBannerButton.setOnClick { viewModel.saveImage(filePath, mediaName, hasStoragePermission()) }
        binding.openFullScreenButton.setOnClick { viewModel.onPreviewImageClick(filePath) }
        // The code arrives later as a CopyClipBoard event, which copies it and shows the check
        // snackbar.
        binding.getCodeButton.setOnClick { viewModel.onSaveMediaClick(mediaId) }
        bindViews()
    }

    // Looks up the component factory registered by the application and injects this dialog.
    override fun onPrepare() {
        val application = requireActivity().application
        val componentHolder = application as? ViewModelCreators
        // If the application does not implement ViewModelCreators, or has no matching provider of
        // the right type, control falls through to the throw, because the dialog cannot run
        // without injection.
        if (componentHolder != null) {
            // Creators are looked up by class key, and get() supplies the instance, which is null
            // when no entry is registered.
            val component = componentHolder.creators()[DetailedBannerComponentProvider::class.java]?.get()
            val componentFactory = component as? DetailedBannerComponentProvider
            if (componentFactory != null) {
                componentFactory.createComponent(FragmentRouting.get(this)).inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${DetailedBannerComponentProvider::class.java}")
    }

    override fun getContentBinding(): DetailedBannerDialogBinding = binding

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With STARTED, collection pauses while the view is stopped, and the view lifecycle
            // scope ends it with the view, so binding is never touched after the view is
            // destroyed.
            viewModel.getBanner().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when(event) {
                        is UiEvent.CopyClipBoard -> showCopyClipboardSnackbar(event.link)
                        // The result of this request comes back in the requestPermissionLauncher
                        // callback above.
                        UiEvent.CheckPermission -> requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        is UiEvent.OpenGallery -> openImage(event.path)
                        is UiEvent.ShowMessage -> snackbarManager.show(
                            anchor = binding.root,
                            title = event.message,
                            typeAction = SnackbarAction.NoAction,
                            typeDuration = SnackbarDuration.CustomDuration,
                        )
                        UiEvent.OpenSettings -> openAppSettings()
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each loading flag is forwarded to the base class loader.
            viewModel.getLoading().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isLoading ->
                    showLoader(isLoading)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // On every start, the sheet behavior is applied and then the sheet is expanded, so it
        // opens fully rather than at peek height.
        applyBehavior()
        expand()
    }

    private fun bindViews() {
        // DiskCacheStrategy.DATA caches the original source bytes, not the resized result.
        Glide
            .with(requireContext())
            .load(filePath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.banner)

        // The passed height is used as a raw pixel value on the image's existing layout params.
        binding.banner.layoutParams.height = height

        // The Long id is turned into text by the string template, so for example 42 shows as "42".
        binding.cllRightLabelId.text = "$mediaId"
        binding.cllRightLabelResolution.text = resolution
        binding.cllRightLabelFormat.text = format
        binding.cllRightLabelCurrency.text = currency
        binding.cllRightLabelLanguage.text = language
    }

    /**
     * The sheet title is the banner's name from the arguments.
     */
    override fun getTitle(): String = mediaName

    private fun openImage(uri: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri.toUri(), "image/*")
            // This flag lets the receiving viewer read content URIs it would otherwise be denied.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure, such as no app able to view images, is only printed, and the dialog
            // stays open.
            e.printStackTrace()
        }
    }

    private fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI opens this app's own details page, where the user can grant a
            // permission they denied before.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivity(intent)
    }

    companion object {
        private const val MEDIA_ID_KEY = "MEDIA_ID_KEY"
        private const val MEDIA_NAME_KEY = "MEDIA_NAME_KEY"
        private const val FILE_PATH_KEY = "FILE_PATH_KEY"
        private const val FORMAT_KEY = "FORMAT_KEY"
        private const val CURRENCY_KEY = "CURRENCY_KEY"
        private const val LANGUAGE_KEY = "LANGUAGE_KEY"
        private const val RESOLUTION_KEY = "RESOLUTION_KEY"
        private const val HEIGHT_KEY = "HEIGHT_KEY"

        fun newInstance(
            mediaId: Long,
            mediaName: String,
            filePath: String,
            format: String,
            currency: String,
            language: String,
            resolution: String,
            height: Int,
        ): DetailedBannerBottomDialog {
            // Values are set through the delegated properties before the fragment is attached,
            // which is why creation goes through here.
            val dialog = DetailedBannerBottomDialog()
            dialog.mediaId = mediaId
            dialog.mediaName = mediaName
            dialog.filePath = filePath
            dialog.format = format
            dialog.currency = currency
            dialog.language = language
            dialog.resolution = resolution
            dialog.height = height
            return dialog
        }
    }
}
