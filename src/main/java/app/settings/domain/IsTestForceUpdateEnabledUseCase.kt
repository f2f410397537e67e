/*
 * Function-style contract whose invoke() reports whether the test force-update switch is set.
 */
package app.settings.domain

fun interface IsTestForceUpdateEnabledUseCase {
    operator fun invoke(): Boolean
}
