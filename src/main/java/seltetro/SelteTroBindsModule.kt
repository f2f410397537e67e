/*
 * Dagger reads each @Binds method's parameter as the implementation to supply wherever the return
 * type is injected; the methods have no bodies and are never called.
 */
package seltetro

import app.pin.BiometricEnabledChecker
import app.pin.PinCodeEnabledSetter
import app.pin.PinCodeResetter
import app.pin.PinEnabledChecker
import app.pin.PinStateChecker
import app.settings.pin.PinCodeSettingsRepositoryImpl
import appupdate.AppUpdateFeature
import dagger.Binds
import dagger.Module
import pincode.repository.BooleanCondition
import pincode.repository.BooleanProvider
import pincode.repository.EnabledCallback
import pincode.repository.PinSettings
import pincode.repository.VoidAction

/**
 * Binds the PIN settings feature's calls (settingsupdate.deps.Dependencies) to their
 * implementations over the quick-pass store.
 */
@Module
interface SelteTroBindsModule {

    @Binds
    fun bindPinSettings(impl: PinCodeSettingsRepositoryImpl): PinSettings

    @Binds
    fun bindPinEnabled(impl: PinEnabledChecker): BooleanProvider

    @Binds
    fun bindBiometricEnabled(impl: BiometricEnabledChecker): BooleanCondition

    @Binds
    fun bindPinReset(impl: PinCodeResetter): VoidAction

    @Binds
    fun bindPinEnabledSetter(impl: PinCodeEnabledSetter): EnabledCallback

    /**
     * PinStateChecker backs AppUpdateFeature; a second binding of the same return type in one
     * component is a Dagger compile error.
     */
    @Binds
    fun bindPinState(impl: PinStateChecker): AppUpdateFeature
}
