/*
 * Lets navigation.screens code use appscreen.AppScreenFactory under the same simple name.
 */
package navigation.screens

typealias AppScreenFactory = appscreen.AppScreenFactory
