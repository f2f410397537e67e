package app.picker.results

import results.ResultKey
import selection.FieldSelection

/**
 * Typed key for FieldSelection results, the same payload type as SecondaryDialogResultKey.
 */
class TertiaryDialogResultKey: ResultKey<FieldSelection>
