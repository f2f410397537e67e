/*
 * Dagger graph for PlayerIdBottomDialog with no dependency components; its only outside input is
 * the Router bound at creation.
 */
package mileTia

import navigation.Router
import com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdBottomDialog
import dagger.BindsInstance
import dagger.Component

@Component
interface PlayerIdDialogComponent {

    fun inject(fragment: PlayerIdBottomDialog)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance router: Router
        ): PlayerIdDialogComponent

    }
}
