/*
 * Builds the profile component from injected features and services plus a router passed in per
 * call. It stores only constructor values and passes them unchanged into the generated factory
 * each time.
 */
package app.profile.di

import errorhandling.ErrorHandler
import auth.AuthRepository
import resources.ResourceManager
import navigation.Router
import javax.inject.Inject
import picker.PickerFeature
import listings.ListingsFeature
import pincode.SettingsPinCodeFeature
import translations.TranslationsFeature
import user.UserFeature
import viewmodel.ComponentProvider

class ProfileComponentProvider @Inject constructor(
    private val translationsFeature: TranslationsFeature,
    private val userFeature: UserFeature,
    private val pickerFeature: PickerFeature,
    private val listingsFeature: ListingsFeature,
    private val selteTroFeature: SettingsPinCodeFeature,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val authRepository: AuthRepository,
) : ComponentProvider {
    /**
     * Arguments are matched by name, not position, so the constructor's order (translations first)
     * need not follow the factory's. Every call returns a new component instance that shares the
     * same held dependencies.
     */
    fun createComponent(router: Router) =
        DaggerProfileComponent.factory().create(
            userFeature = userFeature,
            pickerFeature = pickerFeature,
            listingsFeature = listingsFeature,
            selteTroFeature = selteTroFeature,
            translationsFeature = translationsFeature,
            router = router,
            resourceManager = resourceManager,
            errorHandler = errorHandler,
            authRepository = authRepository,
        )
}
