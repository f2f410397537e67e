/*
 * Rebinds a phone-code row, either fully or only for the fields named in its diff payloads, using
 * the bind functions from the view holder file.
 */
package com.dordenex.picker.impl.presentation.phone_code_dialog.adapter

import app.bindings.ItemWithImageBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeUiModel
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeUiModel.PhoneCodeField

/**
 * Keeps one view holder and reads its current item each time a bind function runs.
 */
class PayloadHandler(
    private val holder: AdapterDelegateViewBindingViewHolder<
            PhoneCodeUiModel,
        ItemWithImageBinding
        >
) {
    /**
     * An empty list rebinds the title, image and selection. Otherwise each payload is cast to a
     * collection of fields: a Title rebinds the text, a Selected rebinds the radio state, and any
     * other field is skipped, so the flag image is loaded only on a full bind.
     */
    fun handlePayloads(rawPayloads: List<Any>) {
        // No payloads: bind everything
        if (rawPayloads.isEmpty()) {
            bindTitle(holder)
            bindImage(holder)
            bindSelected(holder)
            return
        }

        // Each payload is a collection of changed fields
        rawPayloads
            .flatMap { payload -> payload as Collection<PhoneCodeField> }
            .forEach { field ->
                when (field) {
                    is PhoneCodeUiModel.PhoneCodeField.Title -> bindTitle(holder)
                    is PhoneCodeUiModel.PhoneCodeField.Selected -> bindSelected(holder)
                    else -> Unit
                }
            }
    }
}
