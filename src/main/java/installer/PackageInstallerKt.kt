/*
 * Installs a package file through a PackageInstaller session and watches install sessions.
 * installPackage copies the file into a new full-install session, registers a not-exported
 * receiver for a private status action, then commits with a broadcast PendingIntent aimed at that
 * receiver. The receiver opens the system confirmation screen when user action is pending and
 * unregisters itself on any other status. registerInstallSessionCallback builds an
 * InstallSessionCallback for this package and registers it before returning it.
 */
package installer

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import androidx.core.content.ContextCompat
import com.dordenex.settings_update.impl.presentation.appupdate.InstallSessionCallback
import java.io.File

private const val ACTION_INSTALL_STATUS = "com.dordenex.app.action.INSTALL_STATUS"

/**
 * Installs the downloaded package through a PackageInstaller session. When the system asks for
 * the user's confirmation, its confirmation screen is opened.
 */
fun Context.installPackage(file: File, applicationId: String) {
    val context = applicationContext
    val packageInstaller = context.packageManager.packageInstaller
    val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
        setAppPackageName(applicationId)
    }
    val sessionId = packageInstaller.createSession(params)
    packageInstaller.openSession(sessionId).use { session ->
        file.inputStream().use { input ->
            session.openWrite(file.name, 0, file.length()).use { output ->
                input.copyTo(output)
                // fsync flushes the written bytes to storage before the session is committed.
                session.fsync(output)
            }
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    @Suppress("DEPRECATION")
                    val confirmIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                    receiverContext.startActivity(confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } else {
                    // Any final status, success or failure, unregisters the receiver. A pending
                    // confirmation keeps it registered for the result that follows.
                    receiverContext.unregisterReceiver(this)
                }
            }
        }
        // The receiver is registered before commit, so the first status broadcast already has a
        // listener.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(ACTION_INSTALL_STATUS),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // From Android 12 a PendingIntent must state its mutability, and it has to be mutable so
        // the installer can add its status extras.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The session id serves as the request code, so each session gets its own PendingIntent.
        val statusIntent = PendingIntent.getBroadcast(
            context,
            sessionId,
            Intent(ACTION_INSTALL_STATUS).setPackage(context.packageName),
            flags
        )
        session.commit(statusIntent.intentSender)
    }
}

/**
 * Watches the install sessions of this app; the returned callback is unregistered by the caller.
 */
fun Context.registerInstallSessionCallback(
    onFinished: () -> Unit,
    onFailed: () -> Unit
): InstallSessionCallback {
    val packageInstaller = packageManager.packageInstaller
    return InstallSessionCallback(packageInstaller, packageName, onFinished, onFailed).also {
        packageInstaller.registerSessionCallback(it)
    }
}
