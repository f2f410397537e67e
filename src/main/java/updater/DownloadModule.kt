/*
 * Dagger module whose companion provides one ApkUpdater per component, built from the injected
 * Context, so all its users share that instance.
 */
package updater

import android.content.Context
import app.update2.ApkUpdater
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface DownloadModule {
    companion object DownloadModuleProviders {
        @Provides
        @Singleton
        fun provideDownloadLocalDataSource(
                context: Context
        ): ApkUpdater {
            return ApkUpdater(context)
        }
    }
}
