/*
 * Makes appscreen.AppScreenFactory available under the appscreens package name.
 */
package appscreens

typealias AppScreenFactory = appscreen.AppScreenFactory
