package com.dordenex.onexservice.exeptions

/**
 * The server rejected some fields; errorMap holds the message for each field.
 */
class ValidationException(
    val errorMap: Map<ServerErrorField, String>,
    message: String? = null,
) : ServerException(message)
