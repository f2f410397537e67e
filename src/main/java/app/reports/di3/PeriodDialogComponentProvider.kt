/*
 * Needs nothing injected itself. Each call builds a new PeriodDialogComponent from the router and
 * period parameters the caller supplies.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import routing.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class PeriodDialogComponentProvider @Inject constructor() : ComponentProvider {

    fun createPeriodDialogComponent(router: Router, periodParamsModel: PeriodParamsModel): PeriodDialogComponent {
        return DaggerPeriodDialogComponent.factory().create(router, periodParamsModel)
    }
}
