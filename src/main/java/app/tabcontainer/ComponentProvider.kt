/*
 * Builds the tab container's Dagger component around an injected LocalCiceroneHolder.
 * TabContainerFragment looks this provider up in the application's creators map and injects itself
 * through the component it returns.
 */
package app.tabcontainer

import routing.LocalCiceroneHolder
import viewmodel.ComponentProvider as ViewModelComponentProvider
import javax.inject.Inject

// ============================================================================
// ComponentProvider  — зависимость, создающая DI-компонент
// ============================================================================
class ComponentProvider @Inject constructor(
    private val ciceroneHolder: LocalCiceroneHolder,
) : ViewModelComponentProvider {

    /**
     * Each call creates a new component instance.
     */
    fun getComponent(): FragmentComponent =
        DaggerFragmentComponent.factory().create(ciceroneHolder)
}
