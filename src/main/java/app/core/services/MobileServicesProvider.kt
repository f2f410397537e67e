package app.core.services

import com.dordenex.core.models.MobileServices

/**
 * Provides the current [MobileServices].
 */
interface MobileServicesProvider {
    /**
     * As an operator, this lets callers read the current value as provider().
     */
    operator fun invoke(): MobileServices
}
