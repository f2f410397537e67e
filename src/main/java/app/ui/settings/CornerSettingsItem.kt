/*
 * Settings rows that share a title, an icon, an end icon flag and a corner style, and that differ
 * only by kind. The sealed hierarchy lets callers branch exhaustively over the three row types.
 */
package app.ui.settings

import com.dordenex.ui_core.model.CellCornersType

/**
 * The subtypes hold identical fields, so a row's kind is known only from its class.
 */
sealed interface CornerSettingsItem : SettingsItem {
    val title: String
    val image: Int
    val endIconVisible: Boolean
    val cornersType: CellCornersType

    data class ThemesUiModel(
        override val title: String,
        override val image: Int,
        override val endIconVisible: Boolean,
        override val cornersType: CellCornersType
    ) : CornerSettingsItem

    data class NotificationsUiModel(
        override val title: String,
        override val image: Int,
        override val endIconVisible: Boolean,
        override val cornersType: CellCornersType
    ) : CornerSettingsItem

    data class ReportsSettingsUiModel(
        override val title: String,
        override val image: Int,
        override val endIconVisible: Boolean,
        override val cornersType: CellCornersType
    ) : CornerSettingsItem
}
