/*
 * Supplies a string on demand through function-call syntax, taking no arguments.
 */
package app.util

interface StringProvider {
    operator fun invoke(): String
}
