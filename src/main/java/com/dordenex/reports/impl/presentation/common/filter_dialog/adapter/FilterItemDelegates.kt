/*
 * Each delegate inflates its own row binding once per holder and wires its click listener at
 * creation. Only the values that depend on the item are refreshed in bind blocks. The category and
 * period rows share FilterCategoryItemBinding but differ in model type and callback. The apply row
 * has no bind block at all.
 */
package com.dordenex.reports.impl.presentation.common.filter_dialog.adapter

import com.dordenex.reports.impl.domain.common.models.ReportFilterType
import com.dordenex.ui_core.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import diff.DiffItem
import filters.ClearFiltersButtonUiModel
import filters.DefaultDiffItem
import filters.FilterCategoryUiModel
import filters.FilterPeriodCategoryUiModel
import reports.binding.ApplyButtonBinding
import reports.binding.FilterCategoryItemBinding
import reports.binding.WarningButtonBinding

// The rows of the report filter sheet: one row per filter category (its title over the chosen
// value; a tap opens that category's picker), the period row, the apply button and the
// clear-filters button.

internal fun createFilterCategoryDelegate(onCategoryClicked: (category: ReportFilterType) -> Unit) =
    adapterDelegateViewBinding<FilterCategoryUiModel, DiffItem, FilterCategoryItemBinding>(
        { layoutInflater, parent -> FilterCategoryItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The field only shows the value; a tap anywhere on it opens the picker.
        binding.textField.editText.isFocusable = false
        // item is read when the tap happens, so a recycled row reports the category it currently
        // shows.
        binding.textField.editText.setOnClickListener { onCategoryClicked(item.category) }
        bind {
            // The hint and text are reset on every bind, so a recycled row never keeps the
            // previous category's values.
            binding.textField.setHint(item.title)
            binding.textField.setText(item.value.value)
        }
    }

internal fun createFilterPeriodCategoryDelegate(onPeriodCategoryClicked: () -> Unit) =
    adapterDelegateViewBinding<FilterPeriodCategoryUiModel, DiffItem, FilterCategoryItemBinding>(
        { layoutInflater, parent -> FilterCategoryItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The row is made non-focusable in the same way as the category row, so a tap goes to the
        // click listener instead of opening the keyboard.
        binding.textField.editText.isFocusable = false
        binding.textField.editText.setOnClickListener { onPeriodCategoryClicked() }
        bind {
            binding.textField.setHint(item.title)
            binding.textField.setText(item.value.value)
        }
    }

internal fun createFilterApplyButtonDelegate(onApplyButtonClicked: () -> Unit) =
    adapterDelegateViewBinding<DefaultDiffItem, DiffItem, ApplyButtonBinding>(
        { layoutInflater, parent -> ApplyButtonBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The label is set once per holder because it does not depend on the item, and nothing
        // reads the bound DefaultDiffItem.
        binding.button.setText(R.string.accept)
        binding.button.setOnClickListener { onApplyButtonClicked() }
    }

internal fun createClearFilterButtonDelegate(onClearFiltersButtonClicked: () -> Unit) =
    adapterDelegateViewBinding<ClearFiltersButtonUiModel, DiffItem, WarningButtonBinding>(
        { layoutInflater, parent -> WarningButtonBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.button.setOnClickListener { onClearFiltersButtonClicked() }
        bind {
            binding.button.text = item.title
            // enabled is reassigned on every bind in both directions. A disabled button does not
            // deliver taps to the listener above.
            binding.button.isEnabled = item.enabled.enabled
        }
    }
