/*
 * Lets partners code name adapter.BaseAdapter under this package; no new type.
 */
package partners.adapter

typealias BaseAdapter = adapter.BaseAdapter
