/*
 * Suspends the calling coroutine for 3000 ms, and it can be cancelled like any delay.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshDelay {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000L)
    }
}
