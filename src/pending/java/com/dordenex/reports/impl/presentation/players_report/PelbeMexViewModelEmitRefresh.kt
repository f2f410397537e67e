package com.dordenex.reports.impl.presentation.players_report

internal suspend fun sourcePelbeMexViewModelEmitRefresh(model: PelbeMexViewModel) {
    // Tells the screen, through uiEvents, to hide its refresh indicator.
    model.uiEvents.emit(PelbeMexViewModel.UiEvent.HideRefresh)
}
