package phone.picker

import adapter.BaseAdapter
import com.dordenex.picker.impl.presentation.emptyAdapterDelegate
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeDialogItem
import com.dordenex.picker.impl.presentation.phone_code_dialog.adapter.createPhoneCodeAdapterDelegate

class PhoneCodeViewHolder(
    onItemClick: (PhoneCodeDialogItem) -> Unit
) : BaseAdapter() {

    init {
        // The chained call works because addDelegate returns the manager. The empty-state delegate
        // is registered second.
        delegatesManager.addDelegate(createPhoneCodeAdapterDelegate(onItemClick))
            .addDelegate(emptyAdapterDelegate())
    }
}
