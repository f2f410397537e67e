package com.dordenex.settings_reports.impl.presentation.picker_dialog.site.adapter

import adapter.DiffItem
import androidx.core.view.isVisible
import binding.ZalbeRaCellBinding
import clicks.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import site.selection.SiteUiModel

/**
 * A site row of the site picker; a tap on a site not yet chosen goes to siteListener.
 */
fun siteCategoryAdapterDelegate(
    siteListener: (Long, String?) -> Unit,
) = adapterDelegateViewBinding<SiteUiModel, DiffItem, ZalbeRaCellBinding>(
    { layoutInflater, parent -> ZalbeRaCellBinding.inflate(layoutInflater, parent, false) },
) {
    binding.root.setClickListener { _ ->
        if (!item.selected) siteListener(item.siteId, item.site)
    }

    bind {
        binding.title.title = item.site
        binding.radioButton.isChecked = item.selected
        binding.separator.isVisible = !item.isBottom
    }
}
