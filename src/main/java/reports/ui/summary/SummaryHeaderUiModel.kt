/*
 * Summary list item that shows a title header.
 */
package reports.ui.summary

data class SummaryHeaderUiModel(val title: String) : SummaryUiModel {

    override fun toString(): String = "SummaryReportHeaderUiModel(title=$title)"
}
