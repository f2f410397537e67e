/*
 * Assembles the app-wide Dagger singleton graph from the listed modules, plus two externally built
 * components: ComponentDependencies and CryptComponent. Their exposed provision methods become
 * bindings that any module here can inject. The graph is built only through Factory, which binds
 * the Android Context directly. The resulting component injects ApplicationLoader and exposes the
 * SmartClientProvider. Through the interfaces it extends, it also serves as the creator of view
 * models, dependencies and crypto objects for the rest of the app.
 */
package app.di8

import android.content.Context
import app.auth2.SmartClientProvider
import app.crypto.CryptComponent
import app.crypto.CryptProvider
import app.di7.ComponentDependencies
import app.di7.DependenciesProvider
import com.dordenex.app.ApplicationLoader
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import viewmodel.ViewModelCreators

@Singleton
@Component(
    modules = [
        AppModule::class,
        DatabaseModule::class,
        NetworkModule::class,
        ComponentProvidersModule::class,
        FeatureModule::class,
        app.di.LoginScreenModule::class,
        di.module.AppModule::class,
        app.di2.CoreModule::class,
        app.di4.StorageModule::class,
        app.theme.di.ThemeModule::class,
        app.service.di.DataModule::class,
        app.di.core.DataSourceModule::class,
        app.settings.di.SettingsModule::class,
        seltetro.SelteTroModule::class,
        updater.DownloadModule::class,
        notification.di.ServicesModule::class,
        preferences.di.PreferencesModule::class,
        NavigationModule::class,
        translations.di.LocalizedStringsModule::class,
    ],
    dependencies = [
        ComponentDependencies::class,
        CryptComponent::class
    ]
)
interface AppComponent : ViewModelCreators, DependenciesProvider, CryptProvider {

    fun getNetworkComponent(): SmartClientProvider

    fun inject(applicationLoader: ApplicationLoader)

    @Component.Factory
    interface Factory {
        // The Context becomes injectable everywhere in the graph. The other two arguments only
        // contribute what their own interfaces expose.
        fun create(
            @BindsInstance context: Context,
            secreteFeatureProvider: ComponentDependencies,
            cryptComponent: CryptComponent
        ): AppComponent
    }

}
