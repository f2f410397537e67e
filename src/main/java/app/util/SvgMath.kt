/*
 * Rounds to the nearest Int, with ties going upward: 2.5f gives 3.
 */
package app.util

import kotlin.math.roundToInt

fun Float.round(): Int = roundToInt()
