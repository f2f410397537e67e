/*
 * Lets the navigation package use the routing package's LocalCiceroneHolder under the same name.
 */
package navigation

typealias LocalCiceroneHolder = routing.LocalCiceroneHolder
