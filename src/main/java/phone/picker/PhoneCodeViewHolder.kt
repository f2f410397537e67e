/*
 * Builds a list adapter for phone code items: its init registers a delegate that passes clicked
 * PhoneCodeUiModel items to onItemClick, then adds the delegate from emptyAdapterDelegate().
 */
package phone.picker

import adapter.BaseAdapter
import com.dordenex.picker.impl.presentation.emptyAdapterDelegate
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeUiModel
import com.dordenex.picker.impl.presentation.phone_code_dialog.adapter.phoneCodeAdapterDelegate

class PhoneCodeViewHolder(
    onItemClick: (PhoneCodeUiModel) -> Unit
) : BaseAdapter() {

    init {
        delegatesManager.addDelegate(phoneCodeAdapterDelegate(onItemClick))
            .addDelegate(emptyAdapterDelegate())
    }
}
