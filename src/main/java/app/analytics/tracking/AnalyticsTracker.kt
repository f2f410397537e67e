/*
 * Contract for sending analytics events by type, with a separate initialize step.
 */
package app.analytics.tracking

import com.dordenex.analytics.api.EventTypeEnum

interface AnalyticsTracker {
    fun trackEvent(eventTypeEnum: EventTypeEnum)

    fun initialize()
}
