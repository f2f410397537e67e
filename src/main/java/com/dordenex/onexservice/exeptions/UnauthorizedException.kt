package com.dordenex.onexservice.exeptions

/**
 * No session token is stored.
 */
class UnauthorizedException(message: String? = null) : ServerException(message)
