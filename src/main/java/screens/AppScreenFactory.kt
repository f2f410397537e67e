/*
 * Exposes appscreen.AppScreenFactory to the screens package under the same name.
 */
package screens

typealias AppScreenFactory = appscreen.AppScreenFactory
