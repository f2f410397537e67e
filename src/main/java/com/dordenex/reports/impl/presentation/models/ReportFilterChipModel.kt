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
) : Parcelable
