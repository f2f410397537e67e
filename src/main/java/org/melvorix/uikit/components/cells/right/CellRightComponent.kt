package org.melvorix.uikit.components.cells.right

/**
 * Marks a view that a cell lays out in its right section.
 */
interface CellRightComponent
