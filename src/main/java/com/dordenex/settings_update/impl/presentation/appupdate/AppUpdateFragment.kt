/*
 * Runs an in-app update screen. It checks whether the app may install packages, asks for the
 * missing permission or opens the system settings screen, and then tells the view model to start
 * the download. View model flows come back as commands that the fragment carries out: starting or
 * stopping DownloadService, opening settings, closing the app, or handing a downloaded file to the
 * package installer. An install session callback sends install failures to the view model, and a
 * back stack listener switches force-update visibility. Both are registered in onInitView and
 * removed in onDestroy.
 */
package com.dordenex.settings_update.impl.presentation.appupdate

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import fragmentargs.ParcelableArgumentDelegate
import app.ui.base.BaseFragment
import com.dordenex.routing.FragmentRouting
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.settings_update.impl.R
import com.dordenex.settings_update.impl.databinding.FragmentAppUpdateBinding
import com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateViewModel.DownloadState
import com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateViewModel.UpdateState
import com.dordenex.settings_update.impl.presentation.service.DownloadService
import com.dordenex.ui_common.extentions.isServiceRunning
import com.dordenex.ui_common.extentions.registerViewBackCallback
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import viewmodel.ViewModelCreators
import settings_update.di.AppUpdateComponentProvider
import settings_update.di.AppUpdateViewModelFactory
import installer.installPackage
import installer.registerInstallSessionCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppUpdateFragment :
    BaseFragment(R.layout.fragment_app_update) {

    private val binding by viewBinding(FragmentAppUpdateBinding::bind)

    @Inject
    lateinit var viewModelFactory: AppUpdateViewModelFactory

    private val viewModel: AppUpdateViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    /**
     * Registered when the fragment is constructed, because the Activity Result API rejects
     * registration after the fragment is created. A grant starts the download; a denial goes to
     * requestStoragePermission, which chooses a dialog or asks again.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                viewModel.onDownloadClick()
            } else {
                requestStoragePermission()
            }
        }
    /**
     * The settings screen returns no useful result, so the permission is checked again on return.
     * If it is now allowed, the download starts; if not, the unknown-sources dialog is shown
     * again.
     */
    private val installLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            checkInstallPermission()
        }

    /**
     * Both references are kept so a later onInitView, after the view is recreated, can remove the
     * earlier registration before adding a new one. This avoids duplicate callbacks.
     */
    private var sessionCallback: InstallSessionCallback? = null
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Stored in the fragment arguments by newInstance, then forwarded to DownloadService under its
     * own key.
     */
    private var appUpdateUiModel: AppUpdateUiModel by ParcelableArgumentDelegate("APP_UPDATE_UI_MODEL_FRAGMENT")

    private var backHandled: Boolean = false
    override val isSystemBarsVisible: Boolean get() = backHandled

    override fun onInitView(savedInstanceState: Bundle?) {
        // Checking at view creation starts the download at once when installs are already allowed.
        checkInstallPermission()

        registerViewBackCallback {
        }
        sessionCallback?.let { context?.packageManager?.packageInstaller?.unregisterSessionCallback(it) }
        // Only failures are reported; a finished session needs no action here.
        sessionCallback = context?.registerInstallSessionCallback(
            onFinished = { },
            onFailed = { viewModel.setDownloadFailed() }
        )
        val listener = object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {}

            // The listener sets pop to false when another entry is pushed over this screen and to
            // true when an entry is popped. A push therefore sets force-update visibility to true,
            // and a pop sets it to false.
            override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {
                viewModel.setForceUpdateVisible(!pop)
            }
        }
        backStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        parentFragmentManager.addOnBackStackChangedListener(listener)
        backStackListener = listener
    }

    override fun injectDependencies() {
        // Finds the provider in the application's creators map and fails fast if it is absent.
        // Injection has to run before viewModel is first read, because the lateinit
        // viewModelFactory is needed to build it.
        val application = requireActivity().application
        val dependencies = (application as? ViewModelCreators)
            ?.creators()
            ?.get(AppUpdateComponentProvider::class.java)
            ?.get() as? AppUpdateComponentProvider
        if (dependencies != null) {
            dependencies.createAppUpdateComponent(FragmentRouting.getRouter(this)).inject(this)
            return
        }
        throw IllegalStateException("Cannot create dependency ${AppUpdateComponentProvider::class.java}")
    }

    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeProgress()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The integer progress fills both the formatted label and the progress bar.
                    binding.progressText.text =
                        getString(com.dordenex.ui_core.R.string.update_progress_value, it.toString())
                    binding.progressBar.progress = it
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while RESUMED. Each command is handled once and then cleared by
            // resetUiState, so a later collection does not repeat it.
            viewModel.observeUiState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        UpdateState.Empty -> {}
                        UpdateState.StartDownloadService -> {
                            context?.let { context ->
                                if (!context.isServiceRunning(DownloadService::class.java)) {
                                    context.startService(Intent(context, DownloadService::class.java).apply {
                                        putExtra(
                                            "APP_UPDATE_UI_MODEL_SERVICE",
                                            appUpdateUiModel
                                        )
                                    })
                                }
                            }
                        }

                        UpdateState.StopDownloadService -> {
                            context?.let { context ->
                                context.stopService(
                                    Intent(
                                        context,
                                        DownloadService::class.java
                                    )
                                )
                            }
                        }
                        // Closing the explanation dialog opens the system screen where the user
                        // can allow installs from this app.
                        UpdateState.UnknownSourcesInstallPermissionDialogClosed -> {
                            openInstallSettings()
                        }
                        // Both cases re-enter checkInstallPermission, which either starts the
                        // download or asks again.
                        UpdateState.RationalePermissionDialogClosed -> {
                            checkInstallPermission()
                        }
                        UpdateState.WritePermissionDenied -> {
                            checkInstallPermission()
                        }
                        // Finishes every activity in the current task, not only the host activity.
                        UpdateState.CloseApp -> activity?.finishAffinity()
                    }
                    viewModel.resetUiState()
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeDownloadState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { state ->
                    when (state) {
                        DownloadState.Empty -> Unit
                        is DownloadState.Start -> {
                            context?.installPackage(
                                state.file,
                                state.applicationId
                            )
                            // Moving to IntentSent right after handing off the file keeps the
                            // Start state from launching the installer twice.
                            viewModel.setDownloadIntentSent()
                        }
                        DownloadState.IntentSent -> Unit
                        DownloadState.SystemDialogShown -> {
                            viewModel.dismissEmptyDialog()
                        }
                        // A failed download or install leads to a new update check.
                        DownloadState.Failed -> {
                            viewModel.checkForUpdates()
                        }
                    }
                }
        }
    }

    /**
     * Unregisters what onInitView registered so the installer and fragment manager do not keep
     * references to this destroyed fragment.
     */
    override fun onDestroy() {
        sessionCallback?.let {
            context?.packageManager?.packageInstaller?.unregisterSessionCallback(it)
        }
        backStackListener?.let {
            parentFragmentManager.removeOnBackStackChangedListener(it)
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Clears the download state whenever the screen leaves the foreground, for example when
        // the system install prompt covers it.
        viewModel.resetDownloadState()
        super.onPause()
    }

    private fun openInstallSettings() {
        activity?.let { activity ->
            installLauncher.launch(
                Intent().apply {
                    // On Android O and newer, unknown-source permission is granted per app on its
                    // own screen; older versions fall back to the app details screen. Both use the
                    // package URI of this app.
                    action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                    } else {
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    }
                    data = Uri.fromParts("package", activity.packageName, null)
                }
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun shouldShowStorageRationale(): Boolean {
        // True when the user has denied the permission before without choosing to stop being
        // asked.
        return requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun checkInstallPermission() {
        // From Android O, canRequestPackageInstalls decides the path: true starts the download,
        // false shows the unknown-sources dialog. Below O, WRITE_EXTERNAL_STORAGE is requested
        // instead, and its result goes to permissionLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context?.packageManager?.canRequestPackageInstalls() == true) {
                viewModel.onDownloadClick()
                return
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewModel.showUnknownSourcesDialog()
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun requestStoragePermission() {
        // Reached only after a storage denial, which in practice means Android M to N. If a
        // rationale is due, the rationale dialog is shown, and closing it checks again; otherwise
        // the denied dialog is shown. Below M, the permission is requested again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowStorageRationale()) {
            viewModel.showRationalePermissionDialog()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewModel.showFilePermissionDeniedDialog()
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    companion object {
        /**
         * The model is written through the argument delegate, so it survives recreation of the
         * fragment.
         */
        fun newInstance(appUpdateUiModel: AppUpdateUiModel): Fragment =
            AppUpdateFragment().apply {
                this.appUpdateUiModel = appUpdateUiModel
            }
    }
}
