/*
 * Binds a media type row. With no payloads it does a full bind, and for Selected payloads it only
 * refreshes the radio button. Two holders are taken: the full bind reads holder and the payload
 * path reads boundHolder.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.adapter

import androidx.core.view.isVisible
import delegates.DelegateViewHolder
import binding.ZalbeRaCellBinding
import mediatype.model.MediaTypeUiModel

class MediaTypePayloadBinder(
    private val holder: DelegateViewHolder<MediaTypeUiModel, ZalbeRaCellBinding>,
    private val boundHolder: DelegateViewHolder<MediaTypeUiModel, ZalbeRaCellBinding>
)  : (List<@JvmSuppressWildcards Any?>) -> Unit {
    override fun invoke(rawPayloads: List<Any?>) {
        if (rawPayloads.isEmpty()) {
            with(holder) {
                binding.title.title = item.mediaType
                bindCheck()
                // The separator shows on every row except the last one, which is the row marked
                // isBottom.
                binding.separator.isVisible = !item.isBottom
            }
        } else {
            // Each payload entry is a collection of payloads
            rawPayloads.flatMap { it as Collection<MediaTypeUiModel.MediaTypePayload> }.forEach { payload ->
                when (payload) {
                    MediaTypeUiModel.MediaTypePayload.Selected -> {
                        // Only the check state is updated, so the title and separator are left as
                        // they were.
                        boundHolder.bindCheck()
                    }
                }
            }
        }
    }

}
