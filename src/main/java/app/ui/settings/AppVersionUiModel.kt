/*
 * Immutable model of the app version settings row: title, subtitle, icon, trailing text and corner
 * style.
 */
package app.ui.settings

import com.dordenex.ui_core.model.CellCornersType

data class AppVersionUiModel(
    override val title: String,
    override val subTitle: String,
    override val image: Int,
    override val endText: String,
    override val cornersType: CellCornersType
) : SubtitleSettingsItem
