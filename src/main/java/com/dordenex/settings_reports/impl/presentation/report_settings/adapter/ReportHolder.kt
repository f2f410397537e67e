/*
 * Builds the list delegate for report rows in a DiffItem list. For each ReportUiModel item it
 * inflates a ReportItemBinding once per holder and wires click listeners once. On every bind it
 * copies the item's text, hint, corner type and enabled flag into the views. Clicks hand the bound
 * item's type to the caller's callback.
 */
package com.dordenex.settings_reports.impl.presentation.report_settings.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ReportItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.settings_reports.impl.domain.model.SettingsReportsType
import diff.DiffItem
import extensions.setOnClick
import settings.report.ui.ReportUiModel

/**
 * The delegate only claims list items that are ReportUiModel instances; other DiffItem types fall
 * through to other delegates.
 */
fun reportDelegate(onReportClicked: (SettingsReportsType) -> Unit): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ReportUiModel, DiffItem, ReportItemBinding>(
        { inflater, parent ->
            createReportBinding(inflater, parent)
        },
    ) {
        bindReport(onReportClicked)
    }

/**
 * attachToParent is false because RecyclerView attaches the row itself; passing parent still lets
 * the layout params resolve.
 */
private fun createReportBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ReportItemBinding =
    ReportItemBinding.inflate(layoutInflater, parent, false)

private fun AdapterDelegateViewBindingViewHolder<ReportUiModel, ReportItemBinding>.bindReport(
    onReportClicked: (SettingsReportsType) -> Unit,
) {
    // These listeners are set once per holder but read item at click time, so a recycled holder
    // reports the type of the row it currently shows.
    this.binding.root.setOnClick { onReportRootClick(onReportClicked) }
    this.binding.editText.setOnClick { onReportEditClick(onReportClicked) }
    // The bind block runs on every rebind, so view state set here must be fully overwritten for
    // each item.
    bind { updateReport() }
}

private fun AdapterDelegateViewBindingViewHolder<ReportUiModel, ReportItemBinding>.onReportRootClick(
    onReportClicked: (SettingsReportsType) -> Unit,
) {
    onReportClicked(this.item.type)
}

private fun AdapterDelegateViewBindingViewHolder<ReportUiModel, ReportItemBinding>.onReportEditClick(
    onReportClicked: (SettingsReportsType) -> Unit,
) {
    onReportClicked(this.item.type)
}

private fun AdapterDelegateViewBindingViewHolder<ReportUiModel, ReportItemBinding>.updateReport() {
    binding.editText.setText(SpannableStringBuilder(item.text))
    binding.root.hint = item.hint
    binding.root.setCorners(item.cellCornersType)
    // The enabled flag goes on the inner layout, not on root.
    binding.layout.isEnabled = item.enabled
}
