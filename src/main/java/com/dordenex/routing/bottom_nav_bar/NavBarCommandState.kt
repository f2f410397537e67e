/*
 * Serializable command data that pairs a nav-bar screen type with two boolean flags.
 */
package com.dordenex.routing.bottom_nav_bar

import com.dordenex.routing.NavBarScreenTypes
import java.io.Serializable

data class NavBarCommandState(
    val screenType: NavBarScreenTypes,
    val newRootScreen: Boolean,
    val tabAlreadyCreated: Boolean
) : Serializable
