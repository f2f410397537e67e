/*
 * Wires bottom-bar navigation: NavBarScreenFactory both stands in as NavBarScreenProvider and
 * feeds the singleton LocalCiceroneHolderImpl, while one NavBarDataSource is shared across the
 * app.
 */
package app.di8

import app.cicerone.LocalCiceroneHolder
import app.cicerone.LocalCiceroneHolderImpl
import app.navbar.NavBarDataSource
import app.di.factory.NavBarScreenFactory
import app.navbar.NavBarScreenProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface NavigationModule {

    @Binds
    fun bindNavBarScreenProvider(factory: NavBarScreenFactory): NavBarScreenProvider

    companion object {
        @Provides
        @Singleton
        fun provideNavBarScreenHolder(): NavBarDataSource = NavBarDataSource()

        @Provides
        @Singleton
        fun provideNavBarScreen(
            navBarScreenFactory: NavBarScreenFactory
        ): LocalCiceroneHolder = LocalCiceroneHolderImpl(navBarScreenFactory)
    }
}
