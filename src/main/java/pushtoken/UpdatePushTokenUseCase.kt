package pushtoken

/**
 * The name the start and PIN screens use for [app.callbacks.PushTokenRegistrar].
 */
typealias UpdatePushTokenUseCase = app.callbacks.PushTokenRegistrar
