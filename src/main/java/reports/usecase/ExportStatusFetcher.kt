/*
 * Suspending call returning MediaInfo, which shares its result type with ExportFetcher.
 */
package reports.usecase

import listings.models.MediaInfo

interface ExportStatusFetcher {
    suspend fun fetchExportStatus(): MediaInfo
}
