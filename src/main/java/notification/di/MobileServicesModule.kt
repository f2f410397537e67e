/*
 * Tells Dagger which class to supply for each of four service interfaces: the mobile services
 * provider, the token provider, the mobile-service token provider and the availability repository.
 * Each binding only maps an interface to a class, so each class must itself be providable by the
 * graph.
 */
package notification.di

import app.core.services.MobileServicesProvider
import app.core.services.TokenProvider
import app.push.PushTokenRepository
import app.push.mobileservices.MobileServicesProviderImpl
import app.push.mobileservices.PushTokenProviderImpl
import app.services.availability.AvailableMobileServicesRepositoryImpl
import core.mobileservices.AvailableMobileServicesRepository
import core.mobileservices.MobileServiceTokenProvider
import dagger.Binds
import dagger.Module

/**
 * What MobileServicesComponent exports: the device's push service and its token.
 */
@Module
interface MobileServicesModule {

    @Binds
    fun bindMobileServicesProvider(impl: MobileServicesProviderImpl): MobileServicesProvider

    @Binds
    fun bindTokenProvider(impl: PushTokenProviderImpl): TokenProvider

    /**
     * This interface is served by the push token repository itself, not by PushTokenProviderImpl,
     * which serves TokenProvider above.
     */
    @Binds
    fun bindMobileServiceTokenProvider(impl: PushTokenRepository): MobileServiceTokenProvider

    @Binds
    fun bindAvailableMobileServicesRepository(impl: AvailableMobileServicesRepositoryImpl): AvailableMobileServicesRepository
}
