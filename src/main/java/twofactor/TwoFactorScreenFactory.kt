package twofactor

/**
 * The name the PIN screen uses for [AuthFeature].
 */
typealias TwoFactorScreenFactory = AuthFeature
