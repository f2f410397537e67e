package model

import com.dordenex.ui_core.model.CellCornersType

/** A section title of the notification settings. */
data class SettingsNotificationHeaderUiModel(val title: String)

/** A notification setting with its switch. */
data class SettingsNotificationUiModel(
    val title: String,
    val isChecked: Boolean,
    val cornersType: CellCornersType,
)

/** Why pushes cannot be shown (the system does not let the app show notifications). */
data class ErrorPushTypeUiModel(val message: String)
