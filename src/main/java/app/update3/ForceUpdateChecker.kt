/*
 * Reports a forced update when the real check or the test force flag says so. The test flag is not
 * queried when the first check is true.
 */
package app.update3

import javax.inject.Inject

import app.settings.domain.IsTestForceUpdateEnabledUseCase
import repository.factory.IsForceUpdateUseCase

class ForceUpdateChecker @Inject constructor(
    private val isForceUpdateUseCase: IsForceUpdateUseCase,
    private val isTestForceUpdateEnabledUseCase: IsTestForceUpdateEnabledUseCase
) {

    fun isForceUpdate() =
        isForceUpdateUseCase.invoke() || isTestForceUpdateEnabledUseCase.invoke()
}
