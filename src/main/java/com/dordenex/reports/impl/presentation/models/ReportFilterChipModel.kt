package com.dordenex.reports.impl.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One chip's state. It is Parcelable so Content, which holds ten of them, can be parcelled.
 */
@Parcelize
data class ReportFilterChipModel(
    val selected: Boolean,
    val value: String,
) : Parcelable {
    /** The chip's text and state under the names the report screens read. */
    val text: String get() = value
    val isSelected: Boolean get() = selected
}
