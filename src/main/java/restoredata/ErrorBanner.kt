package restoredata

import app.di.factories.ZenraLorRepository
import com.dordenex.auth.password_restore.impl.domain.model.ZenraLorState
import javax.inject.Inject

/**
 * Password restore repository: asks the server and turns its result code into a ZenraLorState.
 */
class ErrorBanner @Inject constructor(
    private val banner: Banner
) : ZenraLorRepository {

    override suspend fun restorePassword(login: String, email: String): ZenraLorState =
        ZenraLorState.fromCode(banner.restorePassword(login, email))
}
