package com.dordenex.app

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import com.dordenex.core.models.ThemeEnum
import com.dordenex.theme.domain.usecases.GetCurrentThemeScenario
import resources.ColorProvider
import resources.ResourceManager
import resources.StringProvider
import javax.inject.Inject

/**
 * Strings pass straight through, while theme attributes depend on the current theme.
 */
class ThemedResourceProvider @Inject constructor(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val getCurrentThemeScenario: GetCurrentThemeScenario,
    private val context: Context,
) : ResourceManager {
    override fun getFormattedString(@StringRes resource: Int, vararg formatArgs: Any): String {
        return stringProvider.format(resource, *formatArgs)
    }

    /**
     * The current theme is read on every call, so a theme change applies without recreating this
     * provider. Following the system takes the dark theme in night mode, as MainActivity does.
     */
    override fun getThemeAttr(attrId: Int, isNeedResId: Boolean): Int {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val theme = getCurrentThemeScenario().takeUnless { it == ThemeEnum.AS_SYSTEM && night } ?: ThemeEnum.DARK
        return colorProvider.resolveAttr(theme.toThemeStyleRes(), attrId, isNeedResId)
    }

    override fun getString(@StringRes resource: Int): String {
        return stringProvider.getString(resource)
    }
}
