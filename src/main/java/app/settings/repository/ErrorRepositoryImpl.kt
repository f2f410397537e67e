/*
 * Adapts ErrorEventBus to ErrorChannel: postError pushes an error into the bus, and errors exposes
 * the bus's stream to collectors.
 */
package app.settings.repository

import app.device2.ErrorEventBus
import app.errors.ErrorChannel
import app.errors.ResponseError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ErrorRepositoryImpl @Inject constructor(
    private val errorLocalDataSource: ErrorEventBus,
) : ErrorChannel {

    override val errors: Flow<ResponseError>
        get() = errorLocalDataSource.getErrors()

    override fun postError(error: ResponseError) {
        errorLocalDataSource.emitError(error)
    }
}
