/*
 * Dagger graph for MarketingIdBottomDialog with no dependency components; the Router bound at
 * creation is its only outside input.
 */
package mileTia

import navigation.Router
import com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdBottomDialog
import dagger.BindsInstance
import dagger.Component

@Component
interface MarketingIdDialogComponent {

    fun inject(fragment: MarketingIdBottomDialog)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance router: Router
        ): MarketingIdDialogComponent

    }
}
