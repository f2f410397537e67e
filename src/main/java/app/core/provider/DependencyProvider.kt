/*
 * Contract exposing a ComponentHolder, so callers reach the AuthenticatorHolder in two calls.
 */
package app.core.provider

interface DependencyProvider {
    fun getComponentHolder(): ComponentHolder
}
