/*
 * Holds an injected ResourceManager and builds a new ReportsComponent from it and the Router given
 * on each call.
 */
package app.reports.di3

import resources.ResourceManager
import routing.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class ReportsComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager
) : ComponentProvider {

    fun createReportsComponent(router: Router): ReportsComponent {
        return DaggerReportsComponent.factory().create(router, resourceManager)
    }
}
