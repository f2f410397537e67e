/*
 * Makes RouterResult<T> another name for results.ResultKey<T>, keeping its type parameter.
 */
package navigation

typealias RouterResult<T> = results.ResultKey<T>
