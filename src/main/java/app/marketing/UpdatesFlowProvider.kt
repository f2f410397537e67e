/*
 * Exposes SiteApi's session update stream as a Flow of Unit signals, unchanged and without a
 * token.
 */
package app.marketing

import app.api.SiteApi
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdatesFlowProvider @Inject constructor(private val marketingRepository: SiteApi) {
    fun getUpdates(): Flow<Unit> {
        return marketingRepository.getSessionUpdates()
    }
}
