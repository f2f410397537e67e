/*
 * Exposes routing.LocalCiceroneHolder under the app.cicerone package.
 */
package app.cicerone

typealias LocalCiceroneHolder = routing.LocalCiceroneHolder
