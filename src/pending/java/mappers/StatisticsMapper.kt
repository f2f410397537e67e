package mappers

import com.dordenex.onexservice.exeptions.BadDataResponseException
import stats.ApiError
import statsmodel.AuthResult

/**
 * Only a null type throws. Every other missing field gets a default.
 */
fun ApiError.toStatisticsModel() = AuthResult(
    message = type ?: throw BadDataResponseException(),
    time = message ?: "",
    attemptsLeft = id ?: 0L,
    partnerId = hash ?: "",
    errorCode = code ?: 0,
    targetUrl = url ?: "",
    details = timestamp ?: 0L
)
