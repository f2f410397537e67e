/*
 * Keeps the injected notification, preferences and cache dependencies. It combines them with a
 * Router from the caller to build a TestSectionComponent through the Dagger-generated factory.
 */
package app.testsection

import updater.CacheDependencies
import notifications.api.NotificationFeature
import navigation.Router
import javax.inject.Inject
import preferences.PlainPreferences
import viewmodel.ComponentProvider

class TestSectionComponentProvider @Inject constructor(
        private val notificationFeature: NotificationFeature,
        private val publicPreferencesWrapper: PlainPreferences,
        private val updateFeature: CacheDependencies,
) : ComponentProvider {

    fun createComponent(
            router: Router
    ): TestSectionComponent {
        // Each call builds a new component. The router is the only input that changes per call;
        // the other three arguments are the same held instances every time.
        return DaggerTestSectionComponent
                .factory()
                .create(
                        notificationFeature = notificationFeature,
                        updateFeature = updateFeature,

                        router = router,

                        publicPreferencesWrapper = publicPreferencesWrapper
                )
    }
}
