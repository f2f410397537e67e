package com.dordenex.app

import androidx.annotation.StringRes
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
    private val getCurrentThemeScenario: GetCurrentThemeScenario
) : ResourceManager {
    override fun getFormattedString(@StringRes resource: Int, vararg formatArgs: Any): String {
        return stringProvider.format(resource, *formatArgs)
    }

    /**
     * The current theme is read on every call, so a theme change applies without recreating this
     * provider.
     */
    override fun getThemeAttr(attrId: Int, isNeedResId: Boolean): Int {
        return colorProvider.resolveAttr(getCurrentThemeScenario().toThemeStyleRes(), attrId, isNeedResId)
    }

    override fun getString(@StringRes resource: Int): String {
        return stringProvider.getString(resource)
    }
}
