/*
 * Dagger graph for CalendarDialog with no dependency components, taking only a Router and a
 * single-date Boolean bound at creation.
 */
package mileTia

import navigation.Router
import com.dordenex.reports.impl.presentation.common.calendar.CalendarDialog
import dagger.BindsInstance
import dagger.Component

@Component
interface CalendarDialogComponent {

    fun inject(dialog: CalendarDialog)


    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance router: Router,
            @BindsInstance chooseSingleDate: Boolean,
        ): CalendarDialogComponent
    }
}
