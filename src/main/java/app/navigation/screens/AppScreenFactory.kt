/*
 * Lets app.navigation.screens code name appscreen.AppScreenFactory without its package.
 */
package app.navigation.screens

typealias AppScreenFactory = appscreen.AppScreenFactory
