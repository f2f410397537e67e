/*
 * Emits HideRefresh into the model's uiEvents, suspending while emit does.
 */
package com.dordenex.reports.impl.presentation.players_report

internal suspend fun sourcePlayersReportViewModelEmitRefresh(model: PlayersReportViewModel) {
    model.uiEvents.emit(PlayersReportViewModel.UiEvent.HideRefresh)
}
