/*
 * Suspending fetch yielding a MediaInfo, the same type ExportStatusFetcher returns.
 */
package reports.usecase

import listings.models.MediaInfo

interface ExportFetcher {
    suspend fun fetchExport(): MediaInfo
}
