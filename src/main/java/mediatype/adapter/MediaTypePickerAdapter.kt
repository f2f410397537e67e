/*
 * List adapter for the media type picker. It registers two delegates with its base adapter: one
 * built from the media type delegate, which is handed the listener, and one from the empty
 * delegate.
 */
package mediatype.adapter

import com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter.emptyAdapterDelegate
import com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.adapter.mediaTypeAdapterDelegate
import adapter.BaseAdapter
import mediatype.model.MediaTypeUiModel

class MediaTypePickerAdapter(
    mediaTypeListener: (MediaTypeUiModel) -> Unit,
) : BaseAdapter() {

    /**
     * The delegates are added in init, so both are registered before the adapter binds any item.
     */
    init {
        delegatesManager
            .addDelegate(mediaTypeAdapterDelegate(mediaTypeListener))
            .addDelegate(emptyAdapterDelegate())
    }
}
