/*
 * Lets code in app.adapter use adapter.BaseAdapter by its short name.
 */
package app.adapter

typealias BaseAdapter = adapter.BaseAdapter
