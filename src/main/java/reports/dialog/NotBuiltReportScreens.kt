package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import com.dordenex.reports.impl.presentation.models.ReportTypeUiEnum

/*
 * Interim: screens whose fragments are not in the build yet (their real factories wait in
 * src/pending/java/reports/dialog). Each class goes away when its real factory moves in.
 */

private fun notBuilt(screen: String): Nothing = error("The $screen screen is not in the build yet")

