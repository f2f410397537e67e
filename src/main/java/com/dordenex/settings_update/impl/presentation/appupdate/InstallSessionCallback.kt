/*
 * Watches PackageInstaller session events for one package and reports them through two lambdas.
 * onCreated records the id of the matching session and calls the created callback. onFinished
 * calls the failed callback only when that recorded session ends without success.
 */
package com.dordenex.settings_update.impl.presentation.appupdate

import android.content.pm.PackageInstaller

class InstallSessionCallback(
    private val packageInstaller: PackageInstaller,
    private val packageName: String,
    onCreated: () -> Unit,
    onFailed: () -> Unit,
) : PackageInstaller.SessionCallback() {
    private val createdCallback: () -> Unit = onCreated
    private val failedCallback: () -> Unit = onFailed

    // Id of the install session created for packageName; 0 until one is seen.
    private var activeSessionId: Int = 0

    override fun onCreated(sessionId: Int) {
        val sessionInfo = packageInstaller.getSessionInfo(sessionId)
        // A null session info compares unequal, so that session is ignored.
        if (sessionInfo?.appPackageName == packageName) {
            activeSessionId = sessionId
            createdCallback()
        }
    }

    override fun onFinished(sessionId: Int, success: Boolean) {
        // Requiring a nonzero id keeps a failure from being reported before any matching session
        // was recorded.
        if (sessionId == activeSessionId && sessionId != 0 && !success) {
            failedCallback()
        }
    }

    override fun onBadgingChanged(sessionId: Int) {}
    override fun onActiveChanged(sessionId: Int, active: Boolean) {}
    override fun onProgressChanged(sessionId: Int, progress: Float) {}
}
