package com.dordenex.settings_notification.impl.presentation

import androidx.lifecycle.SavedStateHandle
import app.callbacks.EnabledChecker
import app.callbacks.FlagProvider
import app.callbacks.ValueCallback
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import model.ErrorPushTypeUiModel
import model.SettingsNotificationHeaderUiModel
import model.SettingsNotificationUiModel
import navigation.Router
import resources.ResourceManager

/**
 * Settings -> Notifications: whether the app shows push notifications, kept on the device; a
 * notice when the system does not let the app show them.
 */
class SettingsNotificationViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val pushEnabledProvider: FlagProvider,
    private val pushEnabledCallback: ValueCallback,
    private val systemNotificationsChecker: EnabledChecker,
) : BaseViewModel() {

    private val items = MutableStateFlow(buildItems())

    fun getItems(): Flow<List<Any>> = items

    fun onToggle(item: SettingsNotificationUiModel) {
        pushEnabledCallback.onResult(!item.isChecked)
        refresh()
    }

    /** The system setting can change while the app is away, so the rows are rebuilt on return. */
    fun refresh() {
        items.value = buildItems()
    }

    fun goBack() {
        router.back()
    }

    private fun buildItems(): List<Any> = buildList {
        add(SettingsNotificationHeaderUiModel(resourceManager.getString(R.string.notifications_title)))
        if (!systemNotificationsChecker()) {
            add(ErrorPushTypeUiModel(resourceManager.getString(R.string.notifications_disabled_in_system)))
        }
        add(
            SettingsNotificationUiModel(
                title = resourceManager.getString(R.string.push_notifications),
                isChecked = pushEnabledProvider(),
                cornersType = CellCornersType.ALL,
            )
        )
    }
}
