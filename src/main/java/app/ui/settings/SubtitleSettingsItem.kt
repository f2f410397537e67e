package app.ui.settings

import androidx.annotation.DrawableRes
import com.dordenex.ui_core.model.CellCornersType

/**
 * A settings row with a subtitle under its title and a text at its end.
 */
sealed interface SubtitleSettingsItem : SettingsItem {
    val title: String
    val subTitle: String
    @get:DrawableRes val image: Int
    val endText: String
    val cornersType: CellCornersType
}
