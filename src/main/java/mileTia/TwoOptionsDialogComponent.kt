/*
 * Dagger graph for TwoOptionsBottomDialog without dependency components; a Router, the
 * selectedPositive Boolean and a ResourceManager are all bound to each instance at creation.
 */
package mileTia

import app.resources.ResourceManager
import navigation.Router
import com.dordenex.reports.impl.presentation.common.two_options_dialog.TwoOptionsBottomDialog
import dagger.BindsInstance
import dagger.Component

@Component
interface TwoOptionsDialogComponent {

    fun inject(fragment: TwoOptionsBottomDialog)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance router: Router,
            @BindsInstance selectedPositive: Boolean,
            @BindsInstance resourceManager: ResourceManager
        ): TwoOptionsDialogComponent
    }
}
