package mappers

import com.dordenex.onexservice.exeptions.BadDataResponseException
import stats.ApiError
import statsmodel.AuthResult

/**
 * Only a null access token throws. Every other missing field gets a default.
 */
fun ApiError.toStatisticsModel() = AuthResult(
    accessToken = accessToken ?: throw BadDataResponseException(),
    refreshToken = refreshToken ?: "",
    memoryToken = memoryToken ?: ""
)
