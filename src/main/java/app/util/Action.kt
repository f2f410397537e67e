/*
 * Callable with no arguments and no result, invoked with function-call syntax.
 */
package app.util

public interface Action {
    operator fun invoke()
}
