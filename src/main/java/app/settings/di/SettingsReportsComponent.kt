/*
 * Dagger component that exposes the UserFeature members, built from ListingsFeature as a component
 * dependency plus UserModule. The factory takes the listings feature and five instances bound with
 * BindsInstance, so UserModule can use those types without writing providers for them.
 */
package app.settings.di

import dagger.BindsInstance
import dagger.Component
import app.user.UserFeature
import app.listings.ListingsFeature
import app.auth2.ServiceGenerator
import user.session.UserSessionStore
import auth.token.AuthTokenStore
import session.TokenStorage
import auth.AuthRepository

@Component(
    dependencies = [
        ListingsFeature::class
    ],
    modules = [UserModule::class]
)
interface SettingsReportsComponent : UserFeature {

    @Component.Factory
    interface SettingsReportsComponentFactory {
        fun create(
            listingsFeature: ListingsFeature,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance userLocalDataSource: UserSessionStore,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance tokenLocalDataSource: TokenStorage,
            @BindsInstance authRepository: AuthRepository
        ): SettingsReportsComponent
    }
}
