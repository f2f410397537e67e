/*
 * Holds no state: each newComponent call builds a new CalendarDialogComponent from the given
 * router and flag, in factory order.
 */
package mileTia

import navigation.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class CalendarDialogComponentBuilder @Inject constructor(

) : ComponentProvider {

    fun newComponent(router: Router,chooseSingleDate: Boolean): CalendarDialogComponent {
        return DaggerCalendarDialogComponent.factory().create(
            router,chooseSingleDate
        )
    }
}
