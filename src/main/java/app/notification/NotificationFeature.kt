package app.notification

/**
 * The name the root graph uses for [notifications.api.NotificationFeature].
 */
typealias NotificationFeature = notifications.api.NotificationFeature
