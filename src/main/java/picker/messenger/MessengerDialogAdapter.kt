/*
 * Builds the list adapter for the messenger dialog: it registers a delegate that renders
 * MessengerUiModel rows and passes taps to onItemClick, followed by the delegate from
 * emptyAdapterDelegate().
 */
package picker.messenger

import com.dordenex.picker.impl.presentation.emptyAdapterDelegate
import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerUiModel
import com.dordenex.picker.impl.presentation.messenger_dialog.adapter.messengerAdapterDelegate
import core.adapter.BaseAdapter

class MessengerDialogAdapter(
    onItemClick: (MessengerUiModel) -> Unit
) : BaseAdapter() {

    init {
        delegatesManager
            .addDelegate(messengerAdapterDelegate(onItemClick))
            .addDelegate(emptyAdapterDelegate())
    }
}
