/*
 * Dagger graph for ReportsFragment with no modules or dependencies. The Router and ResourceManager
 * are bound as the instances passed to its factory.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.reports.ReportsFragment
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import routing.Router

@Component
interface ReportsComponent {

    fun inject(fragment: ReportsFragment)

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager
        ): ReportsComponent
    }
}
