package authorization

/**
 * The name the start screens use for [AuthorizationTypeResolver].
 */
typealias GetAuthorizationTypeUseCase = AuthorizationTypeResolver
