package com.dordenex.ui_core.model

/**
 * Which corners of a cell in a group are rounded: the first cell TOP, the last BOTTOM, a single
 * cell ALL, and every cell between them NONE.
 */
enum class CellCornersType {
    TOP,
    BOTTOM,
    ALL,
    NONE;

    companion object {
        fun forPosition(index: Int, lastIndex: Int): CellCornersType =
            when {
                index == 0 && lastIndex == 0 -> ALL
                index == 0 -> TOP
                index == lastIndex -> BOTTOM
                else -> NONE
            }

        fun fromPosition(index: Int, lastIndex: Int): CellCornersType = forPosition(index, lastIndex)

        fun fromIndex(index: Int, lastIndex: Int): CellCornersType = forPosition(index, lastIndex)

        fun of(index: Int, lastIndex: Int): CellCornersType = forPosition(index, lastIndex)
    }
}
