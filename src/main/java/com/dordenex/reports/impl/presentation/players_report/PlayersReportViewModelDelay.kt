/*
 * Suspends the calling coroutine for three seconds without blocking its thread.
 */
package com.dordenex.reports.impl.presentation.players_report

import kotlinx.coroutines.delay

internal suspend fun sourcePlayersReportViewModelDelay() {
    delay(3000)
}
