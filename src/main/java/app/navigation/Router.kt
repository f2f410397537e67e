/*
 * Lets app.navigation code name navigation.Router without its package.
 */
package app.navigation

typealias Router = navigation.Router
