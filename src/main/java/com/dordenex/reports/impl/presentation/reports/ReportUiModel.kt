/*
 * Immutable row model for the reports list, pairing a display title and report type with a corner
 * style.
 */
package com.dordenex.reports.impl.presentation.reports

import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum
import com.dordenex.ui_core.model.CellCornersType
import diff.DiffItem

data class ReportUiModel(
    val title: String,
    val reportTypeEnum: ReportTypeEnum,
    val cornersType: CellCornersType
) : DiffItem
