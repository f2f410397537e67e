package com.dordenex.onexservice.exeptions

/**
 * The server refused the session (HTTP 401 after the token refresh was tried).
 */
class BadAuthException(message: String? = null) : ServerException(message)
