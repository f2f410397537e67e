/*
 * Splits the registration flow between three sources. Step navigation reads and writes a counter
 * in the local store. The snippet list, the referral lookup and the registration call go to the
 * remote source. The current step can be observed as a flow or read once, and both read the same
 * counter. register adds the device's Android id and OS name to the form before mapping it to a
 * request and mapping the response's data to a status.
 */
package app.registration.repository

import app.counter.CounterStore
import app.counter.ReportRepository
import app.device2.DeviceInfo
import app.registration.RegistrationFlowRepository
import app.registration.mapping.toRegistrationRefIdModel
import app.registration.mapping.toRegistrationRequest
import app.registration.mapping.toRegistrationStatus
import app.registration.mapping.toResultModel
import app.registration.model.RegistrationForm
import app.registration.model.ResultDto
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationRefIdModel
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationStatusEnum
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The registration wizard's data: the current step lives in the in-memory store, the referral id,
 * the snippets and the registration itself come from the server.
 */
class RegistrationRepository @Inject constructor(
    private val registrationLocalDataSource: CounterStore,
    private val registrationRemoteDataSource: ReportRepository,
    private val deviceSettingsDataSource: DeviceInfo,
) : RegistrationFlowRepository {

    override val currentStepFlow: Flow<Int>
        get() = registrationLocalDataSource.observeCount()

    /**
     * Moving forward adds one to the stored counter. goToPreviousStep subtracts one and goToStep
     * overwrites it with the given value.
     */
    override suspend fun goToNextStep() = registrationLocalDataSource.increment()

    override suspend fun goToPreviousStep() = registrationLocalDataSource.decrement()

    override suspend fun goToStep(step: Int) = registrationLocalDataSource.setCount(step)

    /**
     * A null snippet list becomes an empty list rather than a failure, and each snippet is then
     * mapped to a ResultDto.
     */
    override suspend fun fetchServices(): List<ResultDto> =
        registrationRemoteDataSource.fetchAll().data.getSnippet().orEmpty().map { it.toResultModel() }

    /**
     * Unlike the step moves, reset and getCurrentStep do not suspend, so they can be called
     * outside a coroutine.
     */
    override fun reset() = registrationLocalDataSource.reset()

    override fun getCurrentStep(): Int = registrationLocalDataSource.getCount()

    override suspend fun fetchReferralId(referralTag: String): RegistrationRefIdModel =
        registrationRemoteDataSource.fetchByTag(referralTag).data.toRegistrationRefIdModel()

    /**
     * The device id and OS name are read at call time. availableService and pushToken are passed
     * through unchanged into the request's device block.
     */
    override suspend fun register(
        registrationParamsModel: RegistrationForm,
        availableService: Int,
        pushToken: String
    ): RegistrationStatusEnum =
        registrationRemoteDataSource.fetchReport(
            registrationParamsModel.toRegistrationRequest(
                deviceNumber = deviceSettingsDataSource.getAndroidId(),
                os = deviceSettingsDataSource.getOsName(),
                availableService = availableService,
                pushToken = pushToken,
            )
        ).data.toRegistrationStatus()
}
