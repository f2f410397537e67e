/*
 * Sealed root for all summary list items, which diff as DiffItem.
 */
package reports.ui.summary

import adapter.DiffItem

sealed interface SummaryUiModel : DiffItem
