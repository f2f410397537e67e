/*
 * Exposes adapter.BaseAdapter under this package's name.
 */
package core.adapter

typealias BaseAdapter = adapter.BaseAdapter
