/*
 * Hands back the injected objects as they are: the host store serves as the host provider, and the
 * flag and name providers serve as the force-update and update-letters use cases. Nothing is built
 * per call, so all callers share those instances.
 */
package app.testsection

import app.settings.domain.GetTestUpdateLettersIfEnabledUseCase
import app.settings.domain.IsTestForceUpdateEnabledUseCase
import app.settings.testsection.TestSectionFlagProvider
import app.settings.testsection.TestSectionNameProvider
import javax.inject.Inject

class TestSectionFeatureImpl @Inject constructor(
    private val testHostStore: TestHostStore,
    private val testSectionFlagProvider: TestSectionFlagProvider,
    private val testSectionNameProvider: TestSectionNameProvider,
) : TestSectionFeature {
    override fun getHost(): TestHostProvider = testHostStore
    override fun getIsTestForceUpdateEnabledUseCase(): IsTestForceUpdateEnabledUseCase = testSectionFlagProvider
    override fun getTestUpdateLettersUseCase(): GetTestUpdateLettersIfEnabledUseCase = testSectionNameProvider
}
