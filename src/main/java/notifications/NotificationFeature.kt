package notifications

/**
 * The name the Google messaging graph uses for [notifications.api.NotificationFeature].
 */
typealias NotificationFeature = notifications.api.NotificationFeature
