/*
 * Dagger factory whose product is an ApplicationSettingsInteractor built from an ErrorDetails
 * provider. get pulls ErrorDetails from the provider and constructs a new interactor on every
 * call, with no caching in this class. create wraps a provider in a factory, and newInstance
 * builds the interactor directly from ErrorDetails the caller already holds.
 */
package settings.usecase;

import app.errors.ErrorDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinCodeServiceFactory implements di.Factory<ApplicationSettingsInteractor> {
  private final inject.Provider<ErrorDetails> errorDetailsProvider;

  public PinCodeServiceFactory(
      inject.Provider<ErrorDetails> errorDetailsProvider) {
    this.errorDetailsProvider = errorDetailsProvider;
  }

  @Override
  public ApplicationSettingsInteractor get() {
    return newInstance(errorDetailsProvider.get());
  }

  public static PinCodeServiceFactory create(
      inject.Provider<ErrorDetails> errorDetailsProvider) {
    return new PinCodeServiceFactory(errorDetailsProvider);
  }

  public static ApplicationSettingsInteractor newInstance(ErrorDetails errorDetails) {
    return new ApplicationSettingsInteractor(errorDetails);
  }
}
