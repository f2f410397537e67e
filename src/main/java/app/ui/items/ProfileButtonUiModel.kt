/*
 * Profile button list item: a button type, its title, a theme attribute for text color and a
 * chevron drawable.
 */
package app.ui.items

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.dordenex.profile.impl.presentation.profile.models.ProfileButtonType

data class ProfileButtonUiModel(
    val type: ProfileButtonType,
    val title: String,
    @AttrRes val textColorAttr: Int,
    @DrawableRes val chevron: Int
) : DiffItem
