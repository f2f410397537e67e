/*
 * Cicerone screen that opens PeriodDialog with the PeriodParamsModel given at construction.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.common.period.PeriodDialog
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel

class PeriodDialogFactory(
    private val periodParamsModel: PeriodParamsModel
) : FragmentScreen {

    /**
     * The same model object goes to every dialog this screen creates, so it fixes the parameters
     * for each opening.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PeriodDialog.newInstance(periodParamsModel)
    }

}
