package com.dordenex.settings_update.impl.presentation.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import appupdate.AppUpdateViewModel
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import settings_update.di.NotificationComponentProvider
import viewmodel.ViewModelCreators

/**
 * Downloads the update package while the update screen asks for it; the progress is shown as a
 * notification. Stopping the service cancels the download.
 */
class DownloadService : Service() {

    private lateinit var viewModel: AppUpdateViewModel

    override fun onCreate() {
        super.onCreate()
        val componentProvider = (application as? ViewModelCreators)
            ?.creators()
            ?.get(NotificationComponentProvider::class.java)
            ?.get() as? NotificationComponentProvider
            ?: throw IllegalStateException("Cannot create dependency ${NotificationComponentProvider::class.java}")
        viewModel = componentProvider.getNotificationComponent().getNotificationApi()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The update screen puts its model under this key.
        @Suppress("DEPRECATION")
        val appUpdateUiModel = intent?.getParcelableExtra<AppUpdateUiModel>("APP_UPDATE_UI_MODEL_SERVICE")
        viewModel.onUpdateModelChanged(appUpdateUiModel)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        viewModel.cancelUpdates()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
