package com.dordenex.onexservice.exeptions

/**
 * The account is still being moderated.
 */
class ModerationException(message: String? = null) : ServerException(message)
