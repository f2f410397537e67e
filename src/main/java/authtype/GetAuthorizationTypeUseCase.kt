package authtype

/**
 * The name the activity's model uses for [authorization.AuthorizationTypeResolver].
 */
typealias GetAuthorizationTypeUseCase = authorization.AuthorizationTypeResolver
