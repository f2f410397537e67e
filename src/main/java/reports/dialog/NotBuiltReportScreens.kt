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

class MarketingInstrumentsDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = notBuilt("marketing instruments report")
}

class PelbeMexDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = notBuilt("players report")
}

class SubpartnersReportDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = notBuilt("sub-partners report")
}

class MarketingIdDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = notBuilt("marketing-id dialog")
}

class PeriodDialogFactory(private val periodParamsModel: PeriodParamsModel) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = notBuilt("period dialog")
}

class FilterDialogFactory(
    private val reportType: ReportTypeUiEnum,
    private val reportFilterModel: ReportFilterModel
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = notBuilt("filter dialog")
}
