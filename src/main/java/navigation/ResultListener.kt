/*
 * Gives the router's result callback interface the name ResultListener as well.
 */
package navigation

typealias ResultListener<T> = ResultCallback<T>
