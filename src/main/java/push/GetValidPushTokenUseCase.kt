package push

/**
 * The name the start and PIN screens use for [app.core.services.TokenProvider].
 */
typealias GetValidPushTokenUseCase = app.core.services.TokenProvider
