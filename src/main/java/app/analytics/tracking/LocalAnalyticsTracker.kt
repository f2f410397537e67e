package app.analytics.tracking

import com.dordenex.analytics.api.EventTypeEnum
import javax.inject.Inject

/**
 * The analytics tracker while no analytics service is built in: events are accepted and sent
 * nowhere.
 */
class LocalAnalyticsTracker @Inject constructor() : AnalyticsTracker {
    override fun trackEvent(eventTypeEnum: EventTypeEnum) = Unit

    override fun initialize() = Unit
}
