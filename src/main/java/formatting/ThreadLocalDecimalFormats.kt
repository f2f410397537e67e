/*
 * Declares an off debug flag and four empty per-thread DecimalFormat slots.
 */
package formatting

import java.text.DecimalFormat

val debugEnabled: Boolean = false

private val decimalFormats: Array<ThreadLocal<DecimalFormat>> =
    Array(4) { ThreadLocal<DecimalFormat>() }
