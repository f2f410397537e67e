package app.picker.results

import results.ResultKey
import selection.ReportSelection

/**
 * Typed key: results delivered under it are ReportSelection values.
 */
class ReportDialogResultKey: ResultKey<ReportSelection>
