/*
 * Translates a CellCornersType into the first and last flags of a CellPositionAware cell.
 */
package app.ui.cells2

import com.dordenex.ui_core.model.CellCornersType
import org.melvorix.uikit.components.cells.CellPositionAware

fun CellPositionAware.setCellCorners(type: CellCornersType) {
    // TOP sets first only, BOTTOM sets last only, and ALL sets both; any other type clears both.
    setFirst(
        when (type) {
            CellCornersType.TOP,
            CellCornersType.ALL,
            -> true
            else -> false
        }
    )
    setLast(
        when (type) {
            CellCornersType.BOTTOM,
            CellCornersType.ALL,
            -> true
            else -> false
        }
    )
}

/**
 * Alias that behaves exactly like setCellCorners.
 */
fun CellPositionAware.setCellBackgroundFromCorners(type: CellCornersType) = setCellCorners(type)
