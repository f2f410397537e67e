package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import V0.d_2
import com.dordenex.reports.impl.presentation.common.calendar.CalendarDialog

/**
 * chooseSingleDate is fixed at construction and passed to every dialog created.
 */
class CalendarDialogFactory(private val chooseSingleDate: Boolean) : d_2 {
    override fun a(factory: FragmentFactory): Fragment {
        return CalendarDialog.newInstance(chooseSingleDate)
    }

}
