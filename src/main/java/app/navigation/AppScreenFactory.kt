/*
 * Lets app.navigation code name appscreen.AppScreenFactory without its package.
 */
package app.navigation

typealias AppScreenFactory = appscreen.AppScreenFactory
