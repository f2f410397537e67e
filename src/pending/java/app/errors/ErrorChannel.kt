package app.errors

import kotlinx.coroutines.flow.f_2

/**
 * Only ResponseError values pass through here, so new error kinds must subclass it.
 */
interface ErrorChannel {
    val errors: f_2<ResponseError>
    fun postError(error: ResponseError)
}
