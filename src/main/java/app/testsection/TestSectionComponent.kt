/*
 * Defines a Dagger component that injects TestSectionFragment. Its bindings come from
 * TestSectionModule and from the types exposed by NotificationFeature and CacheDependencies.
 */
package app.testsection

import updater.CacheDependencies
import notifications.api.NotificationFeature
import com.dordenex.test_section.impl.presentation.TestSectionFragment
import dagger.BindsInstance
import dagger.Component
import navigation.Router
import preferences.PlainPreferences

@Component(
        dependencies = [
            NotificationFeature::class,
            CacheDependencies::class,
        ],
        modules = [TestSectionModule::class]
)
interface TestSectionComponent {

    @Component.Factory
    interface TestSectionComponentFactory {

        /**
         * Router and PlainPreferences are bound as instances and can be injected directly. The two
         * feature arguments are component dependencies and supply only what they expose.
         */
        fun create(
                notificationFeature: NotificationFeature,
                updateFeature: CacheDependencies,

                @BindsInstance
                router: Router,

                @BindsInstance
                publicPreferencesWrapper: PlainPreferences
        ): TestSectionComponent
    }

    fun inject(fragment: TestSectionFragment)

}
