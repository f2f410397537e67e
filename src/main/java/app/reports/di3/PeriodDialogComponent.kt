/*
 * Dagger graph for PeriodDialog with no modules or component dependencies. Its only bound
 * instances are the Router and the PeriodParamsModel passed to the factory.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.common.period.PeriodDialog
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import dagger.BindsInstance
import dagger.Component
import routing.Router

@Component
interface PeriodDialogComponent {

    fun inject(dialog: PeriodDialog)

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance router: Router,
            @BindsInstance periodParamsModel: PeriodParamsModel
        ): PeriodDialogComponent
    }
}
