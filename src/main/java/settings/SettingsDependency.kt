/*
 * checkForUpdate downloads the version JSON named by the stored URL, evaluates it against the
 * app's version code and caches the model here and in ApkUpdater. downloadUpdate uses that cached
 * model, or checks first, then streams the package into ApkUpdater. Download state, the file and
 * cancellation belong to ApkUpdater.
 */
package settings

import app.config.AppConfig
import app.update.ResolveVersionModel
import app.update.check.evaluateUpdate
import app.update.check.toUpdateConfig
import app.update2.ApkInstallData
import app.update2.ApkUpdater
import app.update2.UpdateRepository
import updatestate.UpdateState
import app.version.VersionResponse
import appupdate.api.AppUpdateManager
import com.dordenex.settings_update.api.models.AppUpdateType
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import preferences.PlainPreferences

/**
 * The app update manager: reads the version information from the update URL setting, decides on
 * the update and downloads the package with ApkUpdater.
 */
class SettingsDependency @Inject constructor(
    private val apkUpdater: ApkUpdater,
    private val updateRepository: UpdateRepository,
    private val appConfig: AppConfig,
    private val plainPreferences: PlainPreferences,
    private val gson: Gson,
) : AppUpdateManager {

    /**
     * Null until a check yields a model; a check that finds no valid URL leaves it unchanged.
     */
    private var versionModel: ResolveVersionModel? = null
    /**
     * True only while downloadUpdate runs; the finally block clears it even on failure or
     * cancellation.
     */
    private var downloading = false

    override val isDownloading: Boolean
        get() = downloading

    override val downloadedFile: File
        get() = apkUpdater.getFullUpdateFile()

    /**
     * Without an update URL setting there is no version information, so no update.
     */
    override suspend fun checkForUpdate(
        fakeLetters: String,
        testForce: Boolean,
        type: AppUpdateType
    ): ResolveVersionModel? {
        val url = plainPreferences.readString(SP_UPDATE_URL).orEmpty()
        val httpUrl = url.toHttpUrlOrNull() ?: return null
        val domain = "${httpUrl.scheme}://${httpUrl.host}:${httpUrl.port}"
        val versionCode = appConfig.getVersionCode()
        // use closes the response body once parsed, also when Gson throws.
        val response = updateRepository.fetchUpdate(url).use {
            gson.fromJson(it.charStream(), VersionResponse::class.java)
        }
        return response.toUpdateConfig()
            .evaluateUpdate(testForce, versionCode, versionCode.toLong(), false, domain, type)
            .also {
                versionModel = it
                apkUpdater.setVersionModel(it)
            }
    }

    override suspend fun downloadUpdate(
        deleteLocalFile: Boolean,
        baseUrl: String,
        fakeLetters: String,
        testForce: Boolean,
        type: AppUpdateType
    ) {
        // Checks only when nothing is cached, and returns without downloading if that check yields
        // no model.
        val model = versionModel ?: checkForUpdate(fakeLetters, testForce, type) ?: return
        downloading = true
        try {
            // A true deleteLocalFile restarts at byte 0; otherwise the download resumes at
            // ApkUpdater's offset.
            val offset = if (deleteLocalFile) 0L else apkUpdater.getResumeOffset()
            val body = updateRepository.downloadFile(model.updateUrl, offset, baseUrl)
            apkUpdater.downloadApk(ApkInstallData(body.byteStream(), body.contentLength()), deleteLocalFile)
        } finally {
            downloading = false
        }
    }

    override suspend fun emitState(state: UpdateState) = apkUpdater.setState(state)

    /**
     * False until some check has cached a model.
     */
    override fun isUpdateRequired(): Boolean = versionModel?.isForce ?: false

    override fun observeState(): Flow<UpdateState> = apkUpdater._state()

    override fun deleteDownloadedFile() {
        apkUpdater.isClean()
    }

    override fun cancelUpdate() = apkUpdater.cancel()

    companion object {
        /**
         * Preference key of the URL of the version information (a VersionResponse JSON).
         */
        const val SP_UPDATE_URL = "SP_UPDATE_URL"
    }
}
