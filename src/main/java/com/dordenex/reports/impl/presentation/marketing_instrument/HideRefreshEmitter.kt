/*
 * Sends the HideRefresh event to the view model's event collector and suspends until emit returns.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument

class HideRefreshEmitter(
    private val viewModel: MarketingInstrumentsViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventCollector().emit(MarketingInstrumentsViewModel.Event.HideRefresh)
    }
}
