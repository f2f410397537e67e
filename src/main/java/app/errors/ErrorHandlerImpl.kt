package app.errors

import app.analytics.tracking.ErrorLogger
import app.resources.ResourceManager
import com.dordenex.onexservice.data.models.ErrorCodeBase
import com.dordenex.onexservice.exeptions.BadAuthException
import com.dordenex.onexservice.exeptions.BadAuthTokenException
import com.dordenex.onexservice.exeptions.BadDataResponseException
import com.dordenex.onexservice.exeptions.ServerException
import com.dordenex.onexservice.exeptions.UnauthorizedException
import com.dordenex.ui_core.R
import kotlin.coroutines.cancellation.CancellationException

/**
 * Session errors become ResponseError.BadAuth and unusable answers ResponseError.BadDataResponse
 * on the app-wide channel. Other server errors go to the caller's onError, or, without one, to the
 * channel as BadDataResponse. Anything else is logged and handed to onError.
 */
internal class ErrorHandlerImpl(
    private val errorChannel: ErrorChannel,
    private val resourceManager: ResourceManager,
    private val errorLogger: ErrorLogger,
) : ErrorHandler {

    override fun handle(throwable: Throwable, onError: ((message: String, errorCode: ErrorCodeBase) -> Unit)?) {
        when (throwable) {
            is CancellationException -> Unit
            is BadAuthException, is BadAuthTokenException, is UnauthorizedException ->
                errorChannel.postError(ResponseError.BadAuth)
            is BadDataResponseException -> errorChannel.postError(ResponseError.BadDataResponse)
            is ServerException -> onError?.invoke(messageOf(throwable), throwable.errorCode)
                ?: errorChannel.postError(ResponseError.BadDataResponse)
            else -> {
                errorLogger.logError(throwable)
                onError?.invoke(messageOf(throwable), ErrorCodeBase.getDefault())
            }
        }
    }

    private fun messageOf(throwable: Throwable): String =
        throwable.message?.takeIf { it.isNotBlank() } ?: resourceManager.getString(R.string.common_error_text)
}
