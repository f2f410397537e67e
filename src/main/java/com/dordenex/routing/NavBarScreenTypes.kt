/*
 * Names the five bottom-bar tabs, each with a tabId from 0 to 4 and a fragment tag built from its
 * class's simple name, so fromTag can map a tag back to its tab.
 */
package com.dordenex.routing

import java.io.Serializable

/**
 * The tabs of the bottom navigation bar.
 */
sealed class NavBarScreenTypes(val tabId: Int) : Serializable {

    data object Dashboard : NavBarScreenTypes(0)

    data object Reports : NavBarScreenTypes(1)

    data object Marketing : NavBarScreenTypes(2)

    data object Settings : NavBarScreenTypes(3)

    data object Support : NavBarScreenTypes(4)

    fun key(): String = javaClass.simpleName

    /**
     * Tag of the tab's container fragment.
     */
    fun screenTag(): String = "NavBarScreen_" + key()

    companion object {

        // Only the five listed tabs are checked, and a null or unmatched tag throws
        // IllegalStateException.
        fun fromTag(tag: String?): NavBarScreenTypes =
            listOf(Dashboard, Reports, Marketing, Settings, Support)
                .firstOrNull { it.screenTag() == tag }
                ?: error("Unknown tab tag $tag")
    }
}
