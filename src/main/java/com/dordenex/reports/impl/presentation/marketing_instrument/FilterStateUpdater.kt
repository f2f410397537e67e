/*
 * Rebuilds the filter chip state for the marketing instruments screen from the passed filter
 * params. It raises the refreshing flag, fetches listings, looks up the site, currency and media
 * type ids in them, and writes one new Content value to contentState. Matched or non-empty filters
 * give selected chips with their labels. Unmatched or empty ones give unselected chips with a
 * title string.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument

import com.dordenex.reports.impl.presentation.models.ReportFilterChipModel
import com.dordenex.reports.impl.presentation.models.ReportFilterState
import com.dordenex.ui_core.R
import reports2.ReportFilterParams

class FilterStateUpdater(
    private val viewModel: MarketingInstrumentsViewModel,
    private val params: ReportFilterParams
) {
    suspend operator fun invoke() {
        // This is set before the suspending fetch, so observers see refreshing during the whole
        // load.
        viewModel.isRefreshing.value = true

        // If this throws, isRefreshing stays true and contentState keeps its old value.
        val listingDetails = viewModel.updateSource.fetchListings(false)
        val filter = params.reportFilterModel

        // The first match wins. For example, a siteId of 7 with no site of id 7 gives null here,
        // an unselected site chip, and a siteId of -1 in reportFilter.
        val pageItem = listingDetails.sites.firstOrNull { it.id == filter.siteId }
        val currencyItem = listingDetails.currencies.firstOrNull { it.currencyId == filter.currencyId }
        val mediaTypeItem = listingDetails.mediaTypes.firstOrNull { it.id == filter.instrumentTypeId }

        // Building from the empty content means any field not set in copy gets its empty default,
        // not the previous state's value.
        val content = ReportFilterState.Content.empty()

        viewModel.contentState.value = content.copy(
            currencyChipFilter = if (currencyItem != null) {
                ReportFilterChipModel(true, currencyItem.currency)
            } else {
                ReportFilterChipModel(false, viewModel.resourceProvider.getString(R.string.currency_title))
            },
            siteChipFilter = if (pageItem != null) {
                ReportFilterChipModel(true, pageItem.name)
            } else {
                ReportFilterChipModel(false, viewModel.resourceProvider.getString(R.string.site_title))
            },
            marketingIdChipFilter = if (filter.marketingId.isNotEmpty()) {
                // marketingId and subId are free text with no listing lookup, so only emptiness
                // decides whether the chip is selected.
                ReportFilterChipModel(true, filter.marketingId)
            } else {
                ReportFilterChipModel(false, viewModel.resourceProvider.getString(R.string.marketing_instrument_id_title))
            },
            subIdChipFilter = if (filter.subId.isNotEmpty()) {
                ReportFilterChipModel(true, filter.subId)
            } else {
                ReportFilterChipModel(false, viewModel.resourceProvider.getString(R.string.sub_id))
            },
            mediaTypeChipFilter = if (mediaTypeItem != null) {
                ReportFilterChipModel(true, mediaTypeItem.name)
            } else {
                ReportFilterChipModel(false, viewModel.resourceProvider.getString(R.string.instrument_type_title))
            },
            periodChipFilter = ReportFilterChipModel(
                selected = true,
                value = viewModel.formatPeriod(filter.reportPeriod, filter.startDate, filter.endDate)
            ),
            // -1L marks a filter with no matching item
            reportFilter = viewModel.currentFilterModel.copy(
                currencyId = currencyItem?.currencyId ?: -1L,
                siteId = pageItem?.id ?: -1L,
                marketingId = filter.marketingId,
                instrumentTypeId = mediaTypeItem?.id ?: -1L,
                subId = filter.subId,
                startDate = filter.startDate,
                endDate = filter.endDate,
                reportPeriod = filter.reportPeriod
            )
        )
    }
}
