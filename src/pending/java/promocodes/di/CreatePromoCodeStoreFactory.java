package promocodes.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.snackbar.SnackbarController;

/**
 * Despite the class name, this builds a PromoCodesSnackbarComponentProvider. It creates a
 * new one on every get(), and the snackbar provider is resolved again on each call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreatePromoCodeStoreFactory implements Factory<PromoCodesSnackbarComponentProvider> {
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
  public static PromoCodesSnackbarComponentProvider newInstance(
      SnackbarController snackbarManager) {
    return new PromoCodesSnackbarComponentProvider(snackbarManager);
  }

  @Override
  public PromoCodesSnackbarComponentProvider get() {
    return newInstance(snackbarManagerProvider.get());
  }
}
