/*
 * Reports whether a login appears in the config's loginsForTesting list, fetching the config
 * through a suspend call on each check; matching is exact.
 */
package app.settings.testsection

import javax.inject.Inject
import app.config3.ConfigHolder

class BlockedUserChecker @Inject constructor(
    private val getCommonConfigUseCase: ConfigHolder,
) : app.settings.domain.BlockedUserChecker {
    override suspend fun isUserInConfigList(userLogin: String): Boolean {
        return getCommonConfigUseCase.getConfig().loginsForTesting.contains(userLogin)
    }
}
