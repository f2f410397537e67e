package cells

import com.dordenex.ui_core.model.CellCornersType
import org.melvorix.uikit.components.cells.CellPositionAware
import app.ui.cells2.setCellCorners as applyCellCorners

/**
 * The cell-corner helper under the name the report screens import.
 */
fun CellPositionAware.setCellCorners(type: CellCornersType) = applyCellCorners(type)
