package seltetro

import android.content.Context
import app.core.provider2.StoreProvider
import app.settings.pin.QuickPassLocalDataSource
import com.dordenex.settings_pin_code.impl.presenation.SelteTroFragment
import dagger.BindsInstance
import dagger.Component
import preferences.SecurePreferences
import routing.Router
import settingsupdate.deps.Dependencies

@Component(dependencies = [Dependencies::class, StoreProvider::class])
interface PinCodeFragmentComponent {

    fun inject(fragment: SelteTroFragment)

    @Component.Factory
    interface Factory {
        // The router, context, secure preferences and data source are bound as given instances.
        // The two feature arguments are passed without @BindsInstance.
        fun create(
            selteTroFeature: Dependencies,
            pinCodeFeature: StoreProvider,
            @BindsInstance router: Router,
            @BindsInstance context: Context,
            @BindsInstance privatePreferencesWrapper: SecurePreferences,
            @BindsInstance selteTroLocalDataSource: QuickPassLocalDataSource
        ): PinCodeFragmentComponent
    }
}
