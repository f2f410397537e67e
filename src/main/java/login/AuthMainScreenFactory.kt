package login

/**
 * The name the start screen uses for [LoginScreenFactory].
 */
typealias AuthMainScreenFactory = LoginScreenFactory
