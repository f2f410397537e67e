package app.di4

import app.analytics.tracking.AnalyticsTracker
import app.analytics.tracking.LocalAnalyticsTracker
import dagger.Binds
import dagger.Module

/**
 * Gives the login feature its analytics tracker.
 */
@Module
interface AnalyticsModule {

    @Binds
    fun bindAnalyticsTracker(impl: LocalAnalyticsTracker): AnalyticsTracker
}
