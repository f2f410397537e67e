/*
 * Cicerone screen that opens CalendarDialog and forwards the chooseSingleDate flag unchanged.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.common.calendar.CalendarDialog

class CalendarDialogFactory(private val chooseSingleDate: Boolean) : FragmentScreen {
    /**
     * Each call builds a new dialog instance, so the same screen object can be opened repeatedly.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return CalendarDialog.newInstance(chooseSingleDate)
    }

}
