/*
 * Dagger component for the profile screen with no modules. Its bindings come from five feature
 * interfaces declared as component dependencies and from four instances bound in the factory.
 * After creation, inject fills the profile fragment's injected members.
 */
package app.profile.di

import errorhandling.ErrorHandler
import auth.AuthRepository
import com.dordenex.profile.impl.presentation.profile.ProfileFragment
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import picker.PickerFeature
import listings.ListingsFeature
import pincode.SettingsPinCodeFeature
import translations.TranslationsFeature
import user.UserFeature

@Component(
    dependencies = [
        UserFeature::class,
        PickerFeature::class,
        ListingsFeature::class,
        SettingsPinCodeFeature::class,
        TranslationsFeature::class,
    ],
)
interface ProfileComponent {
    @Component.Factory
    interface Factory {
        /**
         * The five feature parameters must match the dependencies list, or Dagger rejects the
         * factory. Their provision methods supply the graph, while the router, resources, error
         * handler and auth repository are bound directly.
         */
        fun create(
            userFeature: UserFeature,
            pickerFeature: PickerFeature,
            listingsFeature: ListingsFeature,
            selteTroFeature: SettingsPinCodeFeature,
            translationsFeature: TranslationsFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance authRepository: AuthRepository,
        ): ProfileComponent
    }

    fun inject(fragment: ProfileFragment)
}
