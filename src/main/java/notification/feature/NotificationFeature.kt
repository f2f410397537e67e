package notification.feature

/**
 * The name the push handler uses for [notifications.api.NotificationFeature].
 */
typealias NotificationFeature = notifications.api.NotificationFeature
