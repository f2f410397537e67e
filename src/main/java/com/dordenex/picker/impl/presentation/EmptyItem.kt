/*
 * Placeholder row the country dialog shows when its list has nothing to display.
 */
package com.dordenex.picker.impl.presentation

import adapter.DiffItem

object EmptyItem : DiffItem
