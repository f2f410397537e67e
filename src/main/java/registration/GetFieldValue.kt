package registration

import app.registration.RegistrationFlowRepository
import javax.inject.Inject

/**
 * GetFieldValue - use case odpowiedzialny za pobieranie zawartości wybranego pola
 */
class GetFieldValue @Inject constructor(
    private val registrationRepository: RegistrationFlowRepository,
) {
    /**
     * Suspends and fetches the whole service list on every call; nothing is cached here.
     */
    suspend fun getFieldValue(): String {
        val services = registrationRepository.fetchServices()
        // Value of the entry with id 7, or empty when absent
        return services.find { it.id == 7L }?.name ?: ""
    }

    companion object {
    }
}
