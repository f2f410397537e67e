/*
 * Holds the state of a support screen: FAQ items followed by a feedback input, a loading flag, and
 * one-off events. Loading starts in init through loadFaqList, which builds items with
 * buildFaqItems and then restores any saved message. On failure, only the feedback item is shown
 * and needsReload is set, so that reloadIfNeeded retries. updateMessage, toggleFaqExpanded and
 * sendFeedback change itemsState by copying items. Each emission read through items is written to
 * the SavedStateHandle, so expanded ids and the typed message are kept there. Loading and sending
 * share the isLoading flag.
 */
package com.dordenex.support.impl.presentation.support

import adapter.DiffItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.support.impl.domain.models.FeedbackStatus
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import events.EventFlow
import events.eventFlow
import feedback.model.FeedbackParamsModel
import feedback.ui.FeedbackEvent
import feedback.ui.FeedbackUiModel
import feedback.ui.QuestionUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import resources.ResourceManager
import support.feedback.FeedbackSender
import support.feedback.SupportTopicsLoader

internal class SupportViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val sendFeedbackUseCase: FeedbackSender,
    private val resourceManager: ResourceManager,
    private val getFaqQuestionModelListUseCase: SupportTopicsLoader
) : BaseViewModel() {

    /**
     * Holds the running load, so that loadFaqList starts no second one while it is active.
     */
    private var loadJob: Job? = null
    /**
     * Set when loading fails and cleared after a successful load, and reloadIfNeeded reloads only
     * while it is true.
     */
    private var needsReload = false
    /**
     * Starts true because a load is launched from init.
     */
    private val isLoadingState = MutableStateFlow(true)
    private val itemsState = MutableStateFlow<List<DiffItem>>(emptyList())
    private val eventChannel: EventFlow<FeedbackEvent> = eventFlow(viewModelScope)

    val isLoading: Flow<Boolean>
        get() = isLoadingState

    val events: Flow<FeedbackEvent>
        get() = eventChannel

    /**
     * Saving happens as a side effect of collecting this flow, so state is written only while
     * something collects items.
     */
    val items: Flow<List<DiffItem>>
        get() = itemsState.onEach(::saveStateToBundle)

    init {
        loadFaqList()
    }

    /**
     * Rewrites only the feedback item. With a minimum of 20, a 5-character message gets a warning
     * and sending disabled, a 20-character message gets sending enabled, and an empty message
     * clears the warning.
     */
    fun updateMessage(message: String) {
        itemsState.update {
            it.map { item ->
                if (item is FeedbackUiModel){
                    val counterText = getCounterText(message)
                    item.copy(
                        message = message,
                        counterText = counterText,
                        warning = message.length < MIN_MESSAGE_LENGTH && message.isNotEmpty(),
                        sendEnabled = message.length >= MIN_MESSAGE_LENGTH
                    )
                } else {
                    item
                }
            }
        }
    }

    /**
     * Reads the message from the single feedback item; single() throws when there is none or more
     * than one. Only Sent clears the message through updateMessage and emits MessageSent, and any
     * other status emits Error.
     */
    fun sendFeedback() {
        viewModelScope.launchWithCatch(
            tryBlock = {
                isLoadingState.value = true
                val message = itemsState.value
                    .filterIsInstance<FeedbackUiModel>()
                    .single()
                    .message

                val status = sendFeedbackUseCase.send(FeedbackParamsModel(message = message))
                if (status === FeedbackStatus.Sent) {
                    updateMessage("")
                    eventChannel.emit(FeedbackEvent.MessageSent)
                } else {
                    eventChannel.emit(FeedbackEvent.Error)
                }
            },
            catchBlock = ::onSendFeedbackError,
            finallyBlock = ::hideSendingIndicator
        )
    }

    /**
     * Flips expanded on the question whose id matches; nothing changes for an unknown id.
     */
    fun toggleFaqExpanded(id: Int) {
        itemsState.update {
            it.map { item ->
                if (item is QuestionUiModel && item.id == id) {
                    item.copy(expanded = !item.expanded)
                } else {
                   item
                }
            }
        }
    }

    fun reloadIfNeeded() {
        if (needsReload) {
            loadFaqList()
        }
    }
    
    /**
     * An empty list, as held before the first load finishes, is skipped so that it does not
     * overwrite the saved state.
     */
    private fun saveStateToBundle(items: List<DiffItem>) {
        if (items.isNotEmpty()) {
            val expandedList = items.mapNotNull {
                if (it is QuestionUiModel && it.expanded) it.id else null
            }
            savedStateHandle[FAQ_EXPANDED_LIST_KEY] = expandedList
            items.filterIsInstance<FeedbackUiModel>().singleOrNull()?.let {
                savedStateHandle[MESSAGE_KEY] = it.message
            }
        }
    }

    /**
     * Must run after itemsState holds a feedback item, because updateMessage only changes an
     * existing one; when no message is saved, the empty one is left.
     */
    private fun restoreMessage() {
        val message = savedStateHandle.get<String>(MESSAGE_KEY)
        if (message != null) {
            updateMessage(message)
        }
    }

    /**
     * The hash of each loaded list is stored, so saved expanded ids are reused only when the new
     * list equals the one they were saved against.
     */
    private fun loadFaqList() {
        if (loadJob?.isActive != true) {
            loadJob = viewModelScope.launchWithCatch(
                tryBlock = {
                    isLoadingState.value = true
                    val prevHash = savedStateHandle.get<Int>(FAQ_LIST_HASH)
                    val list = getFaqQuestionModelListUseCase.load()
                    val currHash = list.hashCode()
                    savedStateHandle[FAQ_LIST_HASH] = currHash
                    // Expanded items are restored only when the FAQ list has not changed
                    val bundleList: List<Int> = when {
                        // A missing previous hash means nothing was saved yet, so no question
                        // starts expanded.
                        prevHash == null || prevHash != currHash -> emptyList()
                        else -> savedStateHandle.get<List<Int>>(FAQ_EXPANDED_LIST_KEY) ?: emptyList()
                    }
                    itemsState.value = buildFaqItems(
                        resourceManager = resourceManager,
                        counterText = getCounterText(""),
                        questionList = list,
                        bundleList = bundleList
                    )
                    restoreMessage()
                    needsReload = false
                },
                catchBlock = ::onLoadFaqError,
                finallyBlock = ::hideLoadingIndicator
            )
        }
    }

    /**
     * Still shows the feedback item without FAQ entries, so the user can keep writing while
     * needsReload waits for reloadIfNeeded.
     */
    private fun onLoadFaqError(throwable: Throwable) {
        throwable.printStackTrace()
        needsReload = true
        itemsState.value = buildFaqItems(
            resourceManager = resourceManager,
            counterText = getCounterText(""),
            questionList = emptyList(),
            bundleList = emptyList()
        )
        restoreMessage()
    }

    private fun hideLoadingIndicator() {
        isLoadingState.value = false
    }

    /**
     * The Error event is emitted from a block started with launchSafely rather than directly in
     * this handler.
     */
    private fun onSendFeedbackError(throwable: Throwable) {
        throwable.printStackTrace()
        launchSafely {
            eventChannel.emit(FeedbackEvent.Error)
        }
    }

    private fun hideSendingIndicator() {
        isLoadingState.value = false
    }

    /**
     * An empty message gives no text, under 20 characters gives the minimum-length hint, and
     * otherwise gives a count, for example 25 with the limit 280.
     */
    private fun getCounterText(message: String): String {
        return when {
            message.isEmpty() -> ""
            message.length < MIN_MESSAGE_LENGTH -> {
                resourceManager.getString(R.string.support_min_message_length)
            }
            else -> {
                resourceManager.getString(
                    R.string.support_counter,
                    message.length,
                    MAX_MESSAGE_LENGTH
                )
            }
        }
    }

    /**
     * The first three are SavedStateHandle keys, and the last two are message length limits in
     * characters.
     */
    private companion object {
        const val MESSAGE_KEY = "MESSAGE_KEY"
        const val FAQ_EXPANDED_LIST_KEY = "FAQ_EXPANDED_LIST_KEY"
        const val FAQ_LIST_HASH = "FAQ_LIST_HASH"
        const val MIN_MESSAGE_LENGTH = 20
        const val MAX_MESSAGE_LENGTH = 280
    }
}
