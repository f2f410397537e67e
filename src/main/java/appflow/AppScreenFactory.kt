/*
 * Re-exports appscreen.AppScreenFactory so callers can import it from appflow.
 */
package appflow

typealias AppScreenFactory = appscreen.AppScreenFactory
