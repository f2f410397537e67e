/*
 * Adapter for picker lists, built from a plain cell delegate, a flag cell delegate and an
 * empty-state delegate; both cell delegates pass a Long value to onChecked when an item is
 * checked.
 */
package app.picker

import com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter.pickerFlagCellDelegate
import com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter.emptyAdapterDelegate
import com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter.pickerCellDelegate
import adapter.BaseAdapter

class PickerAdapter(
    onChecked: (Long) -> Unit
): BaseAdapter() {
    init {
        delegatesManager
            .addDelegate(pickerCellDelegate(onChecked))
            .addDelegate(pickerFlagCellDelegate(onChecked))
            .addDelegate(emptyAdapterDelegate())
    }
}
