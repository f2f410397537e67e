package dashboarduimodels

import com.dordenex.ui_core.R
import resources.ResourceManager
import user.model.UserSession

/**
 * The dashboard's balance cards, each formatted with the currency symbol.
 */
data class FormattedBalances(
    val totalBalance: String,
    val currentBalance: String,
    val bonusBalance: String,
    val frozenBalance: String,
    val withdrawableBalance: String,
)

/**
 * The quick report's four figures for the chosen currency and period.
 */
data class SummaryItemsUiModel(
    val primaryValue: String,
    val secondaryValue: String,
    val tertiaryValue: String,
    val balance: String,
)

/**
 * The toolbar's user: the name as title, the partner id as subtitle.
 */
data class UserUiModel(
    val title: String,
    val subtitle: String,
    val profileIcon: Int,
) {
    companion object {
        fun empty() = UserUiModel(title = "", subtitle = "", profileIcon = org.melvorix.uikit.R.drawable.ic_glyph_profile_circle)
    }
}

fun UserSession.map(resourceManager: ResourceManager) = UserUiModel(
    title = listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { nickname },
    subtitle = resourceManager.getString(R.string.toolbar_user_id, id.toString()),
    profileIcon = org.melvorix.uikit.R.drawable.ic_glyph_profile_circle,
)
