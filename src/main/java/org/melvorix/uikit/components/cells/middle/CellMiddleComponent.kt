package org.melvorix.uikit.components.cells.middle

/**
 * Marks a view that a cell lays out in its middle section.
 */
interface CellMiddleComponent
