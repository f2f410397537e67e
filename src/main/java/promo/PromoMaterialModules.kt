package promo

import app.banners.SaveImageRepository
import app.partner.PromoModule
import dagger.Binds
import dagger.Module

/**
 * The promo-material screens' services: the marketing data layer (SiteApi and its repositories)
 * and the gallery saver.
 */
@Module(includes = [PromoModule::class])
interface PromoMaterialServiceModule {
    @Binds
    fun bindSaveImageRepository(impl: app.partner.SaveImageRepository): SaveImageRepository
}

/**
 * Resources of the promo-material screens; everything they need comes in with their components.
 */
@Module
interface PromoMaterialResourceModule

/**
 * Services of the media-size dialog; it needs only its router.
 */
@Module
interface MediaSizeServiceModule
