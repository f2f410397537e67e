/*
 * Header list item; uses DiffItem's default, which adds no payloads.
 */
package app.ui.items

data class HeaderUiModel(
    val title: String
) : DiffItem
