/*
 * Renders UserInfoUiModel rows as a title plus a data label that is hidden when the data is empty.
 * Partial updates cast each payload to a collection of UserInfoField markers and rebind only the
 * parts those markers name. Full and partial binds share the same setters through bindTitle and
 * bindLabel.
 */
package com.dordenex.profile.impl.presentation.profile.viewholders

import adapter.DiffItem
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.UserInfoBinding
import app.ui.items.UserInfoUiModel

private fun setTitleText(holder: AdapterDelegateViewBindingViewHolder<UserInfoUiModel, UserInfoBinding>) = with(holder.binding) {
    cellTitle.title = holder.item.title
}

private fun setLabelText(holder: AdapterDelegateViewBindingViewHolder<UserInfoUiModel, UserInfoBinding>) = with(holder.binding) {
    crlLabel.text = holder.item.data
    // An empty data string hides the label rather than leaving a blank gap. Non-empty data makes
    // it visible again, which a recycled view needs.
    crlLabel.isVisible = holder.item.data.isNotEmpty()
}

private fun bindTitle(holder: AdapterDelegateViewBindingViewHolder<UserInfoUiModel, UserInfoBinding>) {
    setTitleText(holder)
}

private fun bindLabel(holder: AdapterDelegateViewBindingViewHolder<UserInfoUiModel, UserInfoBinding>) {
    setLabelText(holder)
}

fun userInfoItemAdapterDelegate(): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<UserInfoUiModel, DiffItem, UserInfoBinding>(
        viewBinding = { layoutInflater, parent ->
            UserInfoBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            bind { payloads ->
                // Without payloads the whole item is bound, otherwise only the changed fields
                if (payloads.isEmpty()) {
                    bindTitle(this)
                    bindLabel(this)
                } else {
                    // Payloads from several merged updates are flattened together. For example,
                    // [[Title], [Title, Data]] yields Title, Title, Data, so a field can be
                    // rebound more than once, which only repeats the same assignment.
                    val fields: List<UserInfoUiModel.UserInfoField> = payloads.flatMap {
                        it as Collection<UserInfoUiModel.UserInfoField>
                    }

                    fields.forEach { payloadKey ->
                        when (payloadKey) {
                            is UserInfoUiModel.UserInfoField.Title ->
                                bindTitle(this)
                            is UserInfoUiModel.UserInfoField.Data ->
                                bindLabel(this)
                        }
                    }
                }
            }
        }
    )
