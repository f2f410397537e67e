package com.dordenex.app

import android.app.Application
import android.content.res.Resources
import app.crypto.CryptComponent
import app.di7.DaggerApplicationComponent
import app.di7.DependenciesProvider
import app.di8.AppComponent
import app.di8.DaggerAppComponent
import app.view.inflation.InterceptorRegistry
import app.storage.CaStorage
import app.storage.KeyValueStore
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import language.LanguageLocalDataSource
import navigation.Router
import okhttp3.OkHttpClient
import providers.LocalizedResources
import providers.LocalizedStringsRepositoryProvider
import providers.LocalizedStringsSink
import routing.RouterHolder
import translations.LocalizedStringsStore
import viewmodel.ComponentProvider
import viewmodel.ViewModelCreators
import wrappers.LocalizedTextInterceptor

/**
 * The application: builds the root graph, holds the activity router and exposes the creators map
 * every screen builds its component from, and keeps the stored strings the screens show.
 */
class ApplicationLoader : Application(), ViewModelCreators, LocalizedStringsRepositoryProvider {

    @Inject
    lateinit var localizedStringsStore: LocalizedStringsStore

    @Inject
    lateinit var languageLocalDataSource: LanguageLocalDataSource

    private val localizedStrings = LocalizedStringsSink()

    /**
     * The application's resources answer the stored strings; the activities take these same
     * resources (see DelegateWrapper), so screens, view models and the inflated views' texts show them.
     */
    private val localizedResources by lazy { LocalizedResources(super.getResources(), localizedStrings) }

    lateinit var appComponent: AppComponent
        private set

    private val cicerone = Cicerone.create(Router())

    private val routerHolder = object : RouterHolder<Router> {
        override fun getRouter(): Router = cicerone.router

        override fun getNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()
    }

    override val creators: Map<Class<out ComponentProvider>, Provider<ComponentProvider>>
        get() = appComponent.creators

    override fun getResources(): Resources = localizedResources

    override fun onCreate() {
        super.onCreate()
        app = this
        InterceptorRegistry.setInterceptors(LocalizedTextInterceptor())
        // The secret-keys component reads its storage from the root graph, which is built after
        // it, so it gets a provider that asks the root graph on first use.
        val dependenciesProvider = object : DependenciesProvider {
            override fun getCaSettings(): KeyValueStore = appComponent.getCaSettings()

            override fun getCaStorage(): CaStorage = appComponent.getCaStorage()
        }
        val secretComponent = DaggerApplicationComponent.factory()
            .create(packageName, WHENCE, this, dependenciesProvider)
        appComponent = DaggerAppComponent.factory()
            .create(this, secretComponent, CryptComponent.create())
        appComponent.inject(this)
        // The strings stored by an earlier run are shown from the first screen on, before the
        // splash asks the server for newer ones.
        val stored = runBlocking {
            localizedStringsStore.getLocalizedStrings(languageLocalDataSource.currentLanguage(), "en_GB")
        }
        localizedStrings.save(stored.map { it.key to it.value })
    }

    override fun sink(): LocalizedStringsSink = localizedStrings

    fun getRouterHolder(): RouterHolder<Router> = routerHolder

    fun componentManager(): ComponentManager = ComponentManager(CoreComponent(appComponent))

    /**
     * What Glide takes from the root graph.
     */
    class ComponentManager(val core: CoreComponent)

    class CoreComponent(private val appComponent: AppComponent) {

        fun okhttp(): OkHttpClient = appComponent.getNetworkComponent().getSmartClient()
    }

    companion object {

        // The build variant code the secret-keys library is created with; this build has one.
        private const val WHENCE = 0

        lateinit var app: ApplicationLoader
            private set

        @JvmStatic
        fun getInstance(): ApplicationLoader = app
    }
}
