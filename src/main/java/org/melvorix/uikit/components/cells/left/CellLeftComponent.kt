package org.melvorix.uikit.components.cells.left

/**
 * Marks a view that a cell lays out in its left section.
 */
interface CellLeftComponent
