package com.dordenex.onexservice.exeptions

/**
 * The access token could not be refreshed.
 */
class BadAuthTokenException(message: String? = null) : ServerException(message)
