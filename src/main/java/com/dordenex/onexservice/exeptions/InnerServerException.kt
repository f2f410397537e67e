package com.dordenex.onexservice.exeptions

/**
 * The server failed (HTTP 5xx) or reported a failed status.
 */
class InnerServerException(message: String? = null) : ServerException(message)
