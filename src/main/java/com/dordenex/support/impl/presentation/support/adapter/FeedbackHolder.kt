/*
 * Builds the adapter delegate for the feedback cell, which holds a text field with a length limit
 * and a send button. Text the user types goes out through a TextWatcher to onMessageChanged. Model
 * state comes back in through the bind block, which rebinds either the whole cell or only the
 * parts named in change payloads. The watcher exists only between attach and detach, and a local
 * variable shared by those two callbacks remembers which watcher to remove.
 */
package com.dordenex.support.impl.presentation.support.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import support.binding.FeedbackItemBinding
import diff.DiffItem
import extensions.setOnClickDebounced
import feedback.ui.FeedbackUiModel

/**
 * Claims any FeedbackUiModel item. The setup block runs once for each created view holder, not on
 * each bind, so listeners and filters are installed only once per view.
 */
internal fun feedbackDelegate(
    onMessageChanged: (String) -> Unit,
    onClick: () -> Unit,
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<FeedbackUiModel, DiffItem, FeedbackItemBinding>(
        ::inflateFeedback,
        { value, _, _ -> value is FeedbackUiModel },
        { parent -> LayoutInflater.from(parent.context) },
        { setupFeedbackHolder(onClick, onMessageChanged, this) }
    )

private fun inflateFeedback(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
) = FeedbackItemBinding.inflate(layoutInflater, parent, false)

private fun setupFeedbackHolder(
    onClick: () -> Unit,
    onMessageChanged: (String) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<FeedbackUiModel, FeedbackItemBinding>
) {
    with(holder) {
        binding.button.setOnClickDebounced { onClick() }
        // Input is capped at 280 characters in the field itself, whatever the model holds.
        binding.textField.editText.filters = arrayOf(
            InputFilter.LengthFilter(280)
        )

        // The text watcher is only registered while the view is attached.
        var watcher: TextWatcher? = null
        // Each attach adds a new watcher and stores it here so the matching detach removes that
        // same instance. Without the removal, repeated attaches would stack watchers and report
        // each edit more than once.
        onViewAttachedToWindow { watcher = addWatcher(holder, onMessageChanged) }
        onViewDetachedFromWindow { removeWatcher(holder, watcher) }

        bind {
            // An empty payload list means a full bind. Otherwise each payload is treated as a
            // collection of changes, the collections are flattened, and each change refreshes its
            // part once for every time it appears.
            if (it.isEmpty()) {
                bindMessage()
                bindWarning()
                bindSendEnabled()
            } else {
                it.flatMap { payload -> payload as Collection<FeedbackUiModel.FeedbackChange> }
                    .forEach { change ->
                        when (change) {
                            is FeedbackUiModel.FeedbackChange.Message -> bindMessage()
                            is FeedbackUiModel.FeedbackChange.HelperText -> bindWarning()
                            is FeedbackUiModel.FeedbackChange.SendEnabled -> bindSendEnabled()
                        }
                    }
            }
        }
    }
}

private fun addWatcher(
    holder: AdapterDelegateViewBindingViewHolder<FeedbackUiModel, FeedbackItemBinding>,
    onMessageChanged: (String) -> Unit
): TextWatcher =
    with(holder) {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            /**
             * Reports the complete current text after every edit, not just the changed range.
             */
            override fun afterTextChanged(s: Editable?) {
                onMessageChanged(s.toString())
            }
        }.also {
            binding.textField.editText.addTextChangedListener(it)
        }
    }

private fun removeWatcher(
    holder: AdapterDelegateViewBindingViewHolder<FeedbackUiModel, FeedbackItemBinding>,
    watcher: TextWatcher?
) {
    with(holder) {
        binding.textField.editText.removeTextChangedListener(watcher)
    }
}

/**
 * With a warning, the counter text is shown as error text. Otherwise the error is cleared first
 * and the counter text is shown as helper text.
 */
private fun AdapterDelegateViewBindingViewHolder<FeedbackUiModel, FeedbackItemBinding>.bindWarning() {
    if (item.warning) {
        binding.textField.setErrorText(item.counterText)
    } else {
        binding.textField.setErrorText("")
        binding.textField.setHelperText(item.counterText)
    }
}

/**
 * Keeps the model from overwriting what the user is typing: the model message is written only when
 * the field is empty or the model message is empty. For example, a field holding "Hello" with a
 * model holding "Hello!" is left alone, while a model holding "" clears the field.
 */
private fun AdapterDelegateViewBindingViewHolder<FeedbackUiModel, FeedbackItemBinding>.bindMessage() {
    val message = binding.textField.editText.text
    if (message.isNullOrEmpty() || item.message.isEmpty())
        binding.textField.setText(item.message)
}

private fun AdapterDelegateViewBindingViewHolder<FeedbackUiModel, FeedbackItemBinding>.bindSendEnabled() {
    binding.button.isEnabled = item.sendEnabled
}
