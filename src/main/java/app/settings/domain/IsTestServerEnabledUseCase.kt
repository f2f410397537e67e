/*
 * Function-style contract whose invoke() reports whether the test server is chosen;
 * TestSectionModule binds it.
 */
package app.settings.domain

fun interface IsTestServerEnabledUseCase {
    operator fun invoke(): Boolean
}
