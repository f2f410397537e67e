/*
 * IOException, also Serializable, carrying a status code, an error code and an optional source;
 * each secondary constructor passes the message up, then fills those fields.
 */
package com.dordenex.onexservice.exeptions

import com.dordenex.onexservice.data.models.ErrorCodeBase
import stats.AuthComponent
import java.io.IOException
import java.io.Serializable

open class ServerException(
    override val message: String?,
) : IOException(message), Serializable {

    var errorSource: AuthComponent? = null
    var errorCode: ErrorCodeBase = ErrorCodeBase.getDefault()
    var statusCode: Int = 0

    constructor(statusCode: Int, message: String) : this(message) {
        this.statusCode = statusCode
    }

    constructor(serverError: AuthComponent) : this(serverError.message) {
        errorSource = serverError
        // A null code or status on the source falls back to the shared default code and 0.
        errorCode = serverError.errorCode ?: ErrorCodeBase.getDefault()
        statusCode = serverError.statusCode ?: 0
    }
}
