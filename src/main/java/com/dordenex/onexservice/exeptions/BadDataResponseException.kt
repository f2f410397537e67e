package com.dordenex.onexservice.exeptions

/**
 * A response lacked a value the app cannot do without.
 */
class BadDataResponseException(message: String? = null) : ServerException(message)
