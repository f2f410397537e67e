package settings.screen

import V0.d_2
import app.wallet.WalletProvider
import javax.inject.Inject

class SettingsScreenProvider @Inject constructor() : WalletProvider {

    /**
     * This is a getter, so every read returns a new SettingsScreen.
     */
    override val wallet: d_2
        get() = SettingsScreen()
}
