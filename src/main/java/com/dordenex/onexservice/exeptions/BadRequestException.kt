package com.dordenex.onexservice.exeptions

/**
 * The server rejected the request (HTTP 400) without field errors.
 */
class BadRequestException(message: String? = null) : ServerException(message)
