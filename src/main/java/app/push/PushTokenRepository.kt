/*
 * Looks up a push token from the Google or Huawei source chosen by the requested mobile service
 * type, bounded by a ten-second limit. It serves as the MobileServiceTokenProvider, and callers
 * always get a string back unless their own coroutine is cancelled.
 */
package app.push

import app.push.sources.GoogleServiceDataSource
import app.push.sources.HuaweiServiceDataSource
import com.dordenex.core.models.MobileServices
import core.mobileservices.MobileServiceTokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class PushTokenRepository @Inject constructor(
    private val googleServiceDataSource: GoogleServiceDataSource,
    private val huaweiServiceDataSource: HuaweiServiceDataSource
) : MobileServiceTokenProvider {
    override suspend fun fetchToken(mobileServiceType: MobileServices): String = try {
        // An empty token is returned if the provider fails or does not answer in time
        withTimeout(pushTokenTimeoutMillis) {
            when (mobileServiceType) {
                MobileServices.GMS -> googleServiceDataSource.getToken()
                MobileServices.HMS -> huaweiServiceDataSource.getToken()
                // NONE gives an empty token at once, with neither source queried.
                MobileServices.NONE -> ""
            }
        }
    } catch (throwable: Throwable) {
        // withTimeout reports expiry as TimeoutCancellationException, a CancellationException
        // subtype, so it is excluded here and becomes an empty token; any other cancellation is
        // rethrown so the enclosing coroutine stops.
        if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
        throwable.printStackTrace()
        emptyToken
    }

    private companion object {
        const val pushTokenTimeoutMillis = 10000L
        const val emptyToken = ""
    }
}
