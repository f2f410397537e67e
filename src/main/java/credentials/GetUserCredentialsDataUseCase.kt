package credentials

/**
 * The name the PIN screen uses for [user.domain.PasswordNavigator] (the saved credentials).
 */
typealias GetUserCredentialsDataUseCase = user.domain.PasswordNavigator
