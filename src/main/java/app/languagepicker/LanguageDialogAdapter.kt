/*
 * Builds a list adapter that shows language rows and an empty-state row, and hands the clicked
 * LanguageUiModel to onItemClick.
 */
package app.languagepicker

import adapter.BaseAdapter
import com.dordenex.picker.impl.presentation.emptyAdapterDelegate
import com.dordenex.picker.impl.presentation.language_dialog.LanguageUiModel
import com.dordenex.picker.impl.presentation.language_dialog.adapter.languageAdapterDelegate

class LanguageDialogAdapter(
    onItemClick: (LanguageUiModel) -> Unit,
) : BaseAdapter() {

    init {
        // The delegates are registered once in init, in this order, by chaining calls on
        // delegatesManager.
        delegatesManager.addDelegate(
            languageAdapterDelegate(
                onItemClick = onItemClick,
            )
        ).addDelegate(
            emptyAdapterDelegate()
        )
    }

}
