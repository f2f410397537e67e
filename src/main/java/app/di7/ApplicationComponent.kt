/*
 * Declares the Dagger component for the client scope, wiring SecurityModule and exposing
 * ComponentDependencies. Its factory needs the application id, an integer, the Android context and
 * a DependenciesProvider, all bound as instances.
 */
package app.di7

import android.content.Context
import dagger.BindsInstance
import app.security.keys.SecurityModule
import dagger.Component
import org.melvorix.client.secret.ClientScope

@ClientScope
@Component(modules = [SecurityModule::class])
internal interface ApplicationComponent : ComponentDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Each argument becomes injectable by its type, so no other binding of the same type may
         * exist in this graph.
         */
        fun create(
            @BindsInstance applicationId: String,
            @BindsInstance whence: Int,
            @BindsInstance context: Context,
            @BindsInstance dependenciesProvider: DependenciesProvider,
        ): ApplicationComponent

    }
}
