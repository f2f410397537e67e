/*
 * Suspending fetch returning a SiteCategory; callers need a coroutine to invoke it.
 */
package reports.usecase

import listings.models.SiteCategory

interface ChartFetcher {
    suspend fun fetchChart(): SiteCategory
}
