/*
 * Lets app.common.adapter use adapter.BaseAdapter without an import.
 */
package app.common.adapter

typealias BaseAdapter = adapter.BaseAdapter
