package updatestatus

/**
 * The splash screen's name for the update-status check.
 */
typealias GetAppUpdateStatusScenario = AppUpdateStatusRepository
