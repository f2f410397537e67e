/*
 * Makes the ui_common CellRightAccordion view available under this package's name.
 */
package org.melvorix.uikit.components.cells.right

typealias CellRightAccordion = com.dordenex.ui_common.viewcomponents.views.CellRightAccordion
