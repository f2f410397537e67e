package resources

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

/**
 * Strings and theme attributes for view models and mappers, which hold no Context.
 */
interface ResourceManager {
    fun getString(@StringRes resource: Int): String

    fun getFormattedString(@StringRes resource: Int, vararg formatArgs: Any): String

    /**
     * Resolves a theme attribute: its colour, or with isNeedResId its resource id.
     */
    fun getThemeAttr(@AttrRes attrId: Int, isNeedResId: Boolean = false): Int

    fun getString(@StringRes resource: Int, vararg formatArgs: Any): String =
        getFormattedString(resource, *formatArgs)

    fun formatString(@StringRes resource: Int, vararg formatArgs: Any): String =
        getFormattedString(resource, *formatArgs)

    fun format(@StringRes resource: Int, vararg formatArgs: Any): String =
        getFormattedString(resource, *formatArgs)

    fun getAttrColor(@AttrRes attrId: Int): Int = getThemeAttr(attrId, false)
}
