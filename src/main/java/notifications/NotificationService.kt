package notifications

/**
 * The name the activity's model uses for [NotificationController].
 */
typealias NotificationService = NotificationController
