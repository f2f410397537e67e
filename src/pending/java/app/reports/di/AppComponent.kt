package app.reports.di

import feature.StarterFeature
import dagger.Component

@dagger.Component
interface AppComponent : StarterFeature {
    /**
     * The factory takes no arguments, so the graph binds no runtime instances.
     */
    @Component.Factory
    interface AppComponentFactory {
        fun create(): AppComponent
    }
}
