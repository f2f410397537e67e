/*
 * Dagger component with no modules or dependencies that exposes StateHolder; its factory's create
 * takes no arguments.
 */
package app.di.root

import dagger.Component
import app.state.StateHolder

@Component(
    modules = [],
    dependencies = []
)
interface RootComponent : StateHolder {

    @Component.Factory
    interface RootComponentFactory {
        fun create(): RootComponent
    }

}
