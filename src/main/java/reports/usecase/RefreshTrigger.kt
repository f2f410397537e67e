/*
 * Invokable action with no arguments and no result, called only for its side effects.
 */
package reports.usecase

interface RefreshTrigger {
    operator fun invoke()
}
