/*
 * Rounds a pixel Float to the nearest Int, ties upward; NaN throws.
 */
package units

import kotlin.math.roundToInt

fun Float.pxToInt(): Int = roundToInt()
