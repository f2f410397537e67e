package app.testsection

import app.settings.domain.GetTestUpdateLettersIfEnabledUseCase
import app.settings.domain.IsTestForceUpdateEnabledUseCase

/**
 * The hidden test section as other features see it.
 */
interface TestSectionFeature {
    /**
     * The API host override; HostInterceptor asks it on every request. Empty means no override.
     */
    fun getHost(): TestHostProvider
    fun getIsTestForceUpdateEnabledUseCase(): IsTestForceUpdateEnabledUseCase
    fun getTestUpdateLettersUseCase(): GetTestUpdateLettersIfEnabledUseCase
}
