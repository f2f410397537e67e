package org.melvorix.uikit.components.cells

/**
 * A cell that draws itself by its place in a group: the first and the last get rounded corners.
 */
interface CellPositionAware {
    fun setFirst(value: Boolean)

    fun setLast(value: Boolean)
}
