/*
 * Drives the in-app update flow under Robolectric against the fake server. setUp points the app's
 * stored update URL at the server's info endpoint. Each test sets the offered version, and in some
 * cases a package body, before launching, then follows the splash's update sheet to the update
 * screen. Robolectric records service starts without running them, so downloadFromTheSheet takes
 * the recorded intent and runs DownloadService itself. The outcome is checked through the package
 * installer's sessions, the screen's texts and the requests the server recorded.
 */
package com.dordenex.app

import android.app.Application
import android.content.pm.PackageInstaller
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dordenex.settings_update.impl.presentation.service.DownloadService
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers
import android.view.ViewGroup
import org.melvorix.uikit.components.bottombar.BottomBar
import com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateFragment
import com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableBottomSheet
import com.dordenex.picker.impl.presentation.ActionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partnerapi.UpdateHandlers
import partnerapi.UpdateInfo
import settings.SettingsDependency
import com.dordenex.picker.impl.R as PickerR
import com.dordenex.settings_update.impl.R as UpdateR
import com.dordenex.ui_core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
        // trimEnd drops the base URL's trailing slash, so the slash is not doubled when INFO_PATH
        // starts with one. The value must be stored before app.start() in each test, so that the
        // check at launch goes to the fake server.
        app.preferences.writeString(SettingsDependency.SP_UPDATE_URL, app.server.baseUrl.trimEnd('/') + UpdateHandlers.INFO_PATH)
    }

    @After
    fun tearDown() = app.shutdown()

    /**
     * The tests offer this value plus one, so the server's version is always newer than the
     * installed one.
     */
    private fun installedVersion() = app.context.packageManager.getPackageInfo(app.context.packageName, 0).longVersionCode.toInt()

    /** A package the app accepts as an archive. */
    private fun apk(): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("classes.dex"))
            // The archive holds one entry of 60,000 varying bytes. The broken-package test uses
            // 60,000 bytes that are all 1 and not wrapped in a zip.
            zip.write(ByteArray(60_000) { (it * 31 % 251).toByte() })
            zip.closeEntry()
        }
    }.toByteArray()

    /** Accepts the update on the splash's sheet, lets the system run the download service and waits for the install session. */
    private fun updateFromTheSheet(activity: FragmentActivity): PackageInstaller.SessionInfo {
        downloadFromTheSheet(activity)
        // Takes the first install session that appears; none exists until the app has written the
        // package.
        return app.waitFor("install session") { activity.packageManager.packageInstaller.allSessions.firstOrNull() }
    }

    /** Accepts the update on the splash's sheet and lets the system run the download service. */
    private fun downloadFromTheSheet(activity: FragmentActivity) {
        // Robolectric's StatFs for the external files folder reports 100,000 blocks in total, with
        // 50,000 free and 50,000 available, so a free-space query there sees room.
        ShadowStatFs.registerStats(app.context.getExternalFilesDir(null), 100_000, 50_000, 50_000)
        val sheet = app.waitFor("update sheet") {
            activity.supportFragmentManager.fragments.filterIsInstance<UpdateAvailableBottomSheet>().firstOrNull()
        }
        // The first child of the sheet's BottomBar is taken as the accept action, so this depends
        // on the bar's child order.
        allViews(sheet.requireView()).filterIsInstance<BottomBar>().first().getChildAt(0).performClick()
        app.waitFor("update screen") { app.topFragment(activity) as? AppUpdateFragment }
        val start = app.waitFor("the download service start") { shadowOf(app.context as Application).nextStartedService }
        // Runs the recorded start intent by hand, with flags 0 and startId 1.
        Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
    }

    private fun isCommitted(session: PackageInstaller.SessionInfo): Boolean {
        val opened = app.context.packageManager.packageInstaller.openSession(session.sessionId)
        // The shadow session keeps the status receiver passed to commit in a private field, read
        // here by reflection. A non-null value means the app committed the session.
        return ReflectionHelpers.getField<Any?>(Shadow.extract(opened), "statusReceiver") != null
    }

    @Test
    fun theSplashOffersANewerVersionDownloadsItWithProgressAndInstallsIt() {
        app.server.updateInfo = UpdateInfo(available = true, versionCode = installedVersion() + 1)
        app.server.updatePackage = apk()
        shadowOf(app.context.packageManager).setCanRequestPackageInstalls(true)
        val activity = app.start().get()

        val session = updateFromTheSheet(activity)

        assertEquals(activity.packageName, session.appPackageName)
        assertTrue(isCommitted(session))
        val screen = app.topFragment(activity) as AppUpdateFragment
        // Full progress is the format string applied to "100".
        assertEquals(
            screen.getString(CoreR.string.update_progress_value, "100"),
            screen.requireView().findViewById<TextView>(UpdateR.id.progressText)!!.text.toString()
        )
        // A single request with no Range header shows that the package was fetched in one piece,
        // with no resumed download.
        assertEquals(null, app.server.received(UpdateHandlers.APK_PATH).single().header("Range"))
    }

    @Test
    fun aPackageThatStaysBrokenIsFetchedOnceMoreThenReportedAsFailed() {
        app.server.updateInfo = UpdateInfo(available = true, versionCode = installedVersion() + 1)
        app.server.updatePackage = ByteArray(60_000) { 1 }
        shadowOf(app.context.packageManager).setCanRequestPackageInstalls(true)
        val activity = app.start().get()

        downloadFromTheSheet(activity)

        val error = app.waitFor("the update error dialog") { app.topFragment(activity) as? ActionDialog }
        assertEquals(error.getString(CoreR.string.app_update_error), error.requireView().findViewById<TextView>(PickerR.id.tvMessage)!!.text.toString())
        // A body that is never a valid archive is requested twice, the first fetch and one more,
        // before the error dialog.
        assertEquals(2, app.server.received(UpdateHandlers.APK_PATH).size)
        assertTrue(activity.packageManager.packageInstaller.allSessions.isEmpty())
    }

    @Test
    fun decliningAForcedUpdateClosesTheApp() {
        // The minimum version equals the offered one, so the installed version is below it and the
        // update is forced. With installs from unknown sources refused, the update screen first
        // asks for that permission.
        app.server.updateInfo = UpdateInfo(available = true, versionCode = installedVersion() + 1, minVersion = installedVersion() + 1)
        shadowOf(app.context.packageManager).setCanRequestPackageInstalls(false)
        val activity = app.start().get()

        val permission = app.waitFor("the unknown-sources dialog of the update screen") { app.topFragment(activity) as? ActionDialog }
        permission.requireView().findViewById<View>(PickerR.id.btnSecond)!!.performClick()
        // The permission dialog may still be on top right after its click, so the wait accepts
        // only a different ActionDialog instance.
        val force = app.waitFor("the force-update dialog") { (app.topFragment(activity) as? ActionDialog)?.takeIf { it !== permission } }
        force.requireView().findViewById<View>(PickerR.id.btnSecond)!!.performClick()
        // takeIf turns false into null, so the wait goes on until the activity is finishing.
        app.waitFor("the app to close") { activity.isFinishing.takeIf { it } }
    }

    /**
     * Lists the root first, then every descendant, depth-first.
     */
    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
