/*
 * Exposes navigation.Router to this package under the name Router.
 */
package routing

typealias Router = navigation.Router
