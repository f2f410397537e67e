/*
 * Typed key: results delivered under it are ActionDialogResult values.
 */
package app.picker.results

import com.dordenex.picker.api.presentation.model.ActionDialogResult
import results.ResultKey

class ActionDialogResultKey: ResultKey<ActionDialogResult>
