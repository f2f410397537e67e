/*
 * List item that carries one message string, held as an inline value class over that string.
 */
package app.promo.banner

import app.adapter.DiffItem
import kotlin.jvm.JvmInline

@JvmInline
internal value class MaterialEmptyItem(
    val message: String
) : DiffItem
