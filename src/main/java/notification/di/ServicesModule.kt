/*
 * Dagger module whose companion supplies MobileServicesProvider by asking an injected
 * MobileServicesFeature for it.
 */
package notification.di

import app.core.services.MobileServicesProvider
import dagger.Module
import dagger.Provides
import mobileservices.MobileServicesFeature

@Module
interface ServicesModule {

    companion object Provider {
        @Provides
        fun provideAvailableServiceUseCase(
            mobileServicesFeature: MobileServicesFeature,
        ): MobileServicesProvider {
            return mobileServicesFeature.getAvailableServiceUseCase()
        }
    }
}
