/*
 * Function-style action with no arguments or result; invoking it resets the test section.
 */
package app.settings.domain

fun interface TestSectionResetAction {
    operator fun invoke()
}
