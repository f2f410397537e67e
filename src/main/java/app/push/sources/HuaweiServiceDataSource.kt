package app.push.sources

import android.content.Context
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device's push token from Huawei's push service, for the app id of the app's AppGallery
 * Connect settings. The call blocks, so it runs on the IO dispatcher.
 */
class HuaweiServiceDataSource @Inject constructor(
    private val context: Context,
) {

    suspend fun getToken(): String = withContext(Dispatchers.IO) {
        val appId = AGConnectOptionsBuilder().build(context).getString(APP_ID_PATH)
        HmsInstanceId.getInstance(context).getToken(appId, TOKEN_SCOPE).orEmpty()
    }

    private companion object {
        const val APP_ID_PATH = "client/app_id"
        const val TOKEN_SCOPE = "HCM"
    }
}
