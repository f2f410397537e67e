package push

/**
 * The name the start and PIN screens use for [app.core.services.MobileServicesProvider].
 */
typealias GetAvailableServiceUseCase = app.core.services.MobileServicesProvider
