package app.picker.results

import results.ResultKey
import selection.PhoneCodeSelection

/**
 * Typed key: results delivered under it are PhoneCodeSelection values.
 */
class ReportDialogResultKey: ResultKey<PhoneCodeSelection>
