package app.di8

import app.state.StateHolder
import app.wallet.WalletProvider
import dagger.Module
import dagger.Provides

/**
 * Interim: the Reports, Marketing and Settings tab features are bound by their own areas once
 * their root screens build; until then opening one of those tabs fails with this message. Each
 * function goes away when its feature is bound in FeatureModule. The dashboard's affiliate-links
 * link already opens its screen.
 */
@Module
object TabFeaturesModule {

    private fun notBuilt(tab: String): Nothing = error("The $tab tab's root screen is not in the build yet")

    @Provides
    fun provideSettingsFeature(): StateHolder = object : StateHolder {
        override val state: WalletProvider get() = notBuilt("Settings")
    }
}
