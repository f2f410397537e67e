/*
 * Dagger module whose companion provides one LatestValueStore, built with no arguments, as a
 * singleton.
 */
package di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import state.LatestValueStore

@Module
public interface AppModule {

    public companion object Providers {
        @Provides
        @Singleton
        public fun provideDefaultSettings(): LatestValueStore {
            return LatestValueStore()
        }
    }
}
