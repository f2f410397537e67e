/*
 * Lets kit code name the shared TextInputEditText class under this package.
 */
package org.melvorix.uikit.components.textfield

typealias TextInputEditText = com.dordenex.ui_common.viewcomponents.views.TextInputEditText
