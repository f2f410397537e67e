package app.settings.repository

import app.device2.ErrorEventBus
import app.errors.ErrorChannel
import app.errors.ResponseError
import javax.inject.Inject
import kotlinx.coroutines.flow.f_2

class ErrorRepositoryImpl @Inject constructor(
    private val errorLocalDataSource: ErrorEventBus,
) : ErrorChannel {

    override val errors: f_2<ResponseError>
        get() = errorLocalDataSource.errors

    /**
     * Forwards the error unchanged to the bus that also backs errors.
     */
    override fun onError(error: ResponseError) {
        errorLocalDataSource.emitError(error)
    }
}
