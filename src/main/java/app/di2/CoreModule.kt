/*
 * Dagger module whose companion object supplies a CounterStore from a provider annotated as
 * singleton-scoped.
 */
package app.di2

import app.counter.CounterStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface CoreModule {

    companion object CoreProvider {

        @Provides
        @Singleton
        fun provideService(): CounterStore {
            return CounterStore()
        }
    }
}
