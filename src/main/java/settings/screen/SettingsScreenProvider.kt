/*
 * Supplies the settings screen through the wallet provider and state holder contracts.
 */
package settings.screen

import app.state.StateHolder
import app.wallet.WalletProvider
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject

class SettingsScreenProvider @Inject constructor() : WalletProvider, StateHolder {

    /**
     * Returns itself as the provider.
     */
    override val state: WalletProvider get() = this

    /**
     * Each access builds a new SettingsScreen.
     */
    override val wallet: FragmentScreen
        get() = SettingsScreen()
}
