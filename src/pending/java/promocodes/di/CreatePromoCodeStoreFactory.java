package promocodes.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.snackbar.SnackbarController;

/**
 * Despite the class name, this builds a EvbeRelCodesSnackbarComponentProvider. It creates a
 * new one on every get(), and the snackbar provider is resolved again on each call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreatePromoCodeStoreFactory implements Factory<EvbeRelCodesSnackbarComponentProvider> {
  private final javax.inject.Provider<SnackbarController> snackbarManagerProvider;

  public CreatePromoCodeStoreFactory(
      javax.inject.Provider<SnackbarController> snackbarManagerProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  public static CreatePromoCodeStoreFactory create(
      javax.inject.Provider<SnackbarController> snackbarManagerProvider) {
    return new CreatePromoCodeStoreFactory(snackbarManagerProvider);
  }

  /**
   * Lets callers that already hold a SnackbarController bypass the provider.
   */
  public static EvbeRelCodesSnackbarComponentProvider newInstance(
      SnackbarController snackbarManager) {
    return new EvbeRelCodesSnackbarComponentProvider(snackbarManager);
  }

  @Override
  public EvbeRelCodesSnackbarComponentProvider get() {
    return newInstance(snackbarManagerProvider.get());
  }
}
