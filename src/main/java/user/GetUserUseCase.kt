package user

/**
 * The name the start screen uses for [user.domain.GetUserUseCase].
 */
typealias GetUserUseCase = user.domain.GetUserUseCase
