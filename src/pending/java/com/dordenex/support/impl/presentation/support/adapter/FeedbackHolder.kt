package com.dordenex.support.impl.presentation.support.adapter

import Y0.b_2
import Z0.a_2
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import support.binding.FeedbackItemBinding
import diff.DiffItem
import extensions.setOnClickDebounced
import feedback.ui.FeedbackUiModel

internal fun feedbackDelegate(
    onMessageChanged: (String) -> Unit,
    onClick: () -> Unit,
): b_2<List<DiffItem>> =
    Z0.b_2<DiffItem, FeedbackUiModel, FeedbackItemBinding>(
        ::inflateFeedback,
        { value, _, _ -> value is FeedbackUiModel },
        { setupFeedbackHolder(onClick, onMessageChanged, this) },
        { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateFeedback(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
) = FeedbackItemBinding.inflate(layoutInflater, parent, false)

private fun setupFeedbackHolder(
    onClick: () -> Unit,
    onMessageChanged: (String) -> Unit,
    holder: a_2<FeedbackUiModel, FeedbackItemBinding>
) {
    with(holder) {
        b().button.setOnClickDebounced { onClick() }
        // Caps the field at 280 characters.
        b().textField.editText.filters = arrayOf(
            InputFilter.LengthFilter(280)
        )

        // The text watcher is only registered while the view is attached.
        var watcher: TextWatcher? = null
        l { watcher = addWatcher(holder, onMessageChanged) }
        m { removeWatcher(holder, watcher) }

        a {
            // With no payloads every part is bound; otherwise each payload must be a collection of
            // FeedbackChange, only the listed parts are rebound, and any other payload type fails
            // the cast.
            if (it.isEmpty()) {
                bindMessage()
                bindWarning()
                bindSendEnabled()
            } else {
                it.flatMap { payload -> payload as Collection<FeedbackUiModel.FeedbackChange> }
                    .forEach { change ->
                        when (change) {
                            is FeedbackUiModel.FeedbackChange.MessageChange -> bindMessage()
                            is FeedbackUiModel.FeedbackChange.HelperTextChange -> bindWarning()
                            is FeedbackUiModel.FeedbackChange.SendEnabledChange -> bindSendEnabled()
                        }
                    }
            }
        }
    }
}

private fun addWatcher(
    holder: a_2<FeedbackUiModel, FeedbackItemBinding>,
    onMessageChanged: (String) -> Unit
): TextWatcher =
    with(holder) {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This also fires when bindMessage sets text while the watcher is registered, so
                // onMessageChanged sees those values too.
                onMessageChanged(s.toString())
            }
        }.also {
            b().textField.editText.addTextChangedListener(it)
        }
    }

private fun removeWatcher(
    holder: a_2<FeedbackUiModel, FeedbackItemBinding>,
    watcher: TextWatcher?
) {
    with(holder) {
        b().textField.editText.removeTextChangedListener(watcher)
    }
}

private fun a_2<FeedbackUiModel, FeedbackItemBinding>.bindWarning() {
    if (e().isWarning) {
        b().textField.setErrorText(e().counterText)
    } else {
        // Clears any earlier error before the counter is shown as helper text.
        b().textField.setErrorText("")
        b().textField.setHelperText(e().counterText)
    }
}

private fun a_2<FeedbackUiModel, FeedbackItemBinding>.bindMessage() {
    val message = b().textField.editText.text
    // The field is only overwritten when it is empty or the model message is empty, so an older
    // model value never replaces text being typed, and an empty model clears the field.
    if (message.isNullOrEmpty() || e().message.isEmpty())
        b().textField.setText(e().message)
}

private fun a_2<FeedbackUiModel, FeedbackItemBinding>.bindSendEnabled() {
    b().button.isEnabled = e().sendEnabled
}
