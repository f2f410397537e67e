/*
 * Cicerone screen that opens FilterBottomDialog for one report type and its filter model.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.common.filter_dialog.FilterBottomDialog
import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import com.dordenex.reports.impl.presentation.models.ReportTypeUiEnum

class FilterDialogFactory(
    private val reportType: ReportTypeUiEnum,
    private val reportFilterModel: ReportFilterModel
) : FragmentScreen {

    /**
     * Both constructor values go to newInstance as they are, so the dialog starts from the filter
     * state held when this screen object was created.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return FilterBottomDialog.newInstance(reportType, reportFilterModel)
    }

}
