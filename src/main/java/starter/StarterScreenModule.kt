/*
 * Dagger binds StarterScreenFactory to StarterScreenFactoryImpl, so injecting the interface yields
 * the implementation.
 */
package starter

import dagger.Binds
import dagger.Module

@Module
interface StarterScreenModule {
    @Binds
    fun bindStarterScreenFactory(impl: StarterScreenFactoryImpl): StarterScreenFactory
}
