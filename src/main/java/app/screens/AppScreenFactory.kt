/*
 * Gives this package appscreen's AppScreenFactory under the same name.
 */
package app.screens

typealias AppScreenFactory = appscreen.AppScreenFactory
