package app.auth

/**
 * The name the login feature's component uses for [authdomain.AppConfig].
 */
typealias AppConfig = authdomain.AppConfig
