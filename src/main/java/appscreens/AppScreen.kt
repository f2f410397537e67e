/*
 * Makes appscreen.AppScreen available under the appscreens package name.
 */
package appscreens

typealias AppScreen = appscreen.AppScreen
