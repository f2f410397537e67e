/*
 * Single-value enum, NEWS, usable wherever an AppScreen destination is accepted.
 */
package appflow

import appscreen.AppScreen

enum class AppFlowDestination : AppScreen {
    NEWS
}
