/*
 * Lets classes in the adapters package extend adapter.BaseAdapter by its short name.
 */
package adapters

typealias BaseAdapter = adapter.BaseAdapter
