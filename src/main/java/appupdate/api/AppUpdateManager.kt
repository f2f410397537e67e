package appupdate.api

import app.update.ResolveVersionModel
import com.dordenex.settings_update.api.models.AppUpdateType
import updatestate.UpdateState
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow

/**
 * Интерфейс для управления обновлениями приложения.
 */
public interface AppUpdateManager {

    /**
     * Only a getter is exposed, so callers can poll the download state but never set it.
     */
    public val isDownloading: Boolean

    /**
     * Предоставляет параметры версии для проверки обновления
     */
    public suspend fun checkForUpdate(
        fakeLetters: String,
        testForce: Boolean,
        type: AppUpdateType
    ): ResolveVersionModel?

    /**
     * Загружает обновление
     */
    @Throws(IOException::class)
    public suspend fun downloadUpdate(
        deleteLocalFile: Boolean,
        baseUrl: String,
        fakeLetters: String,
        testForce: Boolean,
        type: AppUpdateType
    )

    /**
     * Получает файл загруженного APK
     */
    public val downloadedFile: File

    /**
     * Suspending, so pushing an UpdateState needs a coroutine. observeState returns a Flow of the
     * same state type.
     */
    public suspend fun emitState(state: UpdateState)

    /**
     * Проверяет, требуется ли обновление
     */
    public fun isUpdateRequired(): Boolean

    /**
     * Подписывается на изменения состояния обновления
     */
    public fun observeState(): Flow<UpdateState>

    /**
     * Удаляет загруженный файл
     */
    public fun deleteDownloadedFile()

    /**
     * Отменяет активную загрузку
     */
    public fun cancelUpdate()
}
