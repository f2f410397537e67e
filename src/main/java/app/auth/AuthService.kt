package app.auth

/**
 * The name the login feature's component uses for [authdomain.AuthService].
 */
typealias AuthService = authdomain.AuthService
