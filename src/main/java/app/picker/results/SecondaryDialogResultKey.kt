/*
 * Typed key for FieldSelection results, the same payload type as TertiaryDialogResultKey.
 */
package app.picker.results

import results.ResultKey
import selection.FieldSelection

class SecondaryDialogResultKey: ResultKey<FieldSelection>
