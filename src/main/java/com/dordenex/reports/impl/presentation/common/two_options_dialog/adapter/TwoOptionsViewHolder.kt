/*
 * Builds the list cell for one yes/no option. It inflates the binding, shows the title, radio
 * state and separator, and forwards taps to the listener. A full bind sets all of these, while a
 * bind with AmountPayload only redraws the radio button.
 */
package com.dordenex.reports.impl.presentation.common.two_options_dialog.adapter

import androidx.core.view.isVisible
import clicks.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.extentions.bindWithPayloads
import reports.binding.TwoOptionsCellBinding
import diff.DiffItem
import twooptions.TwoOptionsUiModel

internal fun twoOptionsAdapterDelegate(twoOptionsUiModelListener: (TwoOptionsUiModel) -> Unit) =
    adapterDelegateViewBinding<TwoOptionsUiModel, DiffItem, TwoOptionsCellBinding>(
        { layoutInflater, parent ->
            TwoOptionsCellBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        binding.root.setClickListener {
            // Taps on the row that is already checked are ignored. The listener, and the result it
            // sets in the view model, fires only when the choice changes.
            if (item.checked.not()) {
                twoOptionsUiModelListener.invoke(item)
            }
        }

        bindWithPayloads(
            {
                binding.title.title = item.title

                updateChecked(this)

                // The separator is hidden only on the row flagged last.
                binding.separator.isVisible = item.last.not()
            },
            { payload: TwoOptionsUiModel.TwoOptionsPayload ->
                when (payload) {
                    // This payload redraws only the check state, so the title and separator keep
                    // the values from the last full bind.
                    TwoOptionsUiModel.TwoOptionsPayload.AmountPayload -> {
                        updateChecked(this)
                    }
                }
            }
        )
    }

/**
 * Both the full bind and the payload bind call this, so the radio button always follows
 * item.checked.
 */
private fun updateChecked(holder: AdapterDelegateViewBindingViewHolder<TwoOptionsUiModel, TwoOptionsCellBinding>) =
    with(holder.binding) {
        radioButton.isChecked = holder.item.checked
    }
