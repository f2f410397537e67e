/*
 * Operator invoke lets any Action instance be called like a function: action().
 */
package datasource

interface Action {
    operator fun invoke()
}
