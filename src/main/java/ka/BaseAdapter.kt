/*
 * Lets this package use the adapter package's BaseAdapter under the same name.
 */
package ka

typealias BaseAdapter = adapter.BaseAdapter
