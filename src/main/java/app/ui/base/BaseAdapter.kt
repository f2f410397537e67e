/*
 * Re-exports adapter.BaseAdapter under app.ui.base for imports from there.
 */
package app.ui.base

typealias BaseAdapter = adapter.BaseAdapter
