/*
 * Dagger graph for SubIdBottomDialog without dependency components; the Router bound at creation
 * is its only outside input.
 */
package mileTia

import navigation.Router
import com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdBottomDialog
import dagger.BindsInstance
import dagger.Component

@Component
interface SubIdDialogComponent {

    fun inject(fragment: SubIdBottomDialog)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance router: Router
        ): SubIdDialogComponent

    }
}
