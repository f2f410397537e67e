/*
 * Dagger component built from StarterScreenModule that exposes StarterFeature, created only
 * through its no-argument factory.
 */
package app.reports.di

import app.starter.StarterFeature
import dagger.Component
import starter.StarterScreenModule

@dagger.Component(modules = [StarterScreenModule::class])
interface AppComponent : StarterFeature {
    @Component.Factory
    interface AppComponentFactory {
        fun create(): AppComponent
    }
}
