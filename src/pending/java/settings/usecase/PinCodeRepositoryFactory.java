/*
 * Dagger factory whose product is a PinCodeAndBiometryStatusInteractor built from a PinSettings
 * provider. get asks the provider for PinSettings and constructs a new interactor on every call,
 * so this class caches nothing. create wraps a provider in a factory, and newInstance lets a
 * caller pass PinSettings directly, with no provider involved.
 */
package settings.usecase;

import pincode.repository.PinSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinCodeRepositoryFactory implements di.Factory<PinCodeAndBiometryStatusInteractor> {
  private final inject.Provider<PinSettings> pinSettingsProvider;

  public PinCodeRepositoryFactory(
      inject.Provider<PinSettings> pinSettingsProvider) {
    this.pinSettingsProvider = pinSettingsProvider;
  }

  @Override
  public PinCodeAndBiometryStatusInteractor get() {
    return newInstance(pinSettingsProvider.get());
  }

  public static PinCodeRepositoryFactory create(
      inject.Provider<PinSettings> pinSettingsProvider) {
    return new PinCodeRepositoryFactory(pinSettingsProvider);
  }

  public static PinCodeAndBiometryStatusInteractor newInstance(PinSettings pinSettings) {
    return new PinCodeAndBiometryStatusInteractor(pinSettings);
  }
}
