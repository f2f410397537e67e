/*
 * Declares the Dagger component that fills TabContainerFragment's @Inject fields.
 */
package app.tabcontainer

import dagger.BindsInstance
import dagger.Component
import routing.LocalCiceroneHolder

// ============================================================================
// DI КОМПОНЕНТ
// ============================================================================
@Component
interface FragmentComponent {
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance ciceroneHolder: LocalCiceroneHolder): FragmentComponent
    }

    fun inject(fragment: TabContainerFragment)
}
