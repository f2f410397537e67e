/*
 * Supplies one AffilateDatabase for the whole graph, obtained through its getInstance with the
 * Context; @Singleton caches that result in the component.
 */
package app.di8

import android.content.Context
import com.dordenex.database.AffilateDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface DatabaseModule {

    companion object {
        @Provides
        @Singleton
        fun provideAffiliateDatabase(
            context: Context,
        ): AffilateDatabase {
            return AffilateDatabase.getInstance(context)
        }
    }

}
