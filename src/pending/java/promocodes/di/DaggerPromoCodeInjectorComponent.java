/*
 * Builds a small component whose only job is to put a SnackbarController into PromoCodeFragment.
 * createComponent checks both inputs and builds the implementation, which keeps the controller for
 * each inject call.
 */
package promocodes.di;

import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodeFragment;
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesFieldInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import navigation.Router;
import app.snackbar.SnackbarController;

@DaggerGenerated
public final class DaggerPromoCodeInjectorComponent {
  public static PromoCodesSnackbarComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PromoCodesSnackbarComponent.Factory {
    @Override
    public PromoCodesSnackbarComponent createComponent(Router config,
        SnackbarController snackbarManager) {
      // Both arguments are checked, so a null Router fails here with NullPointerException, as a
      // null controller does.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(snackbarManager);
      return new PromoCodeInjectorImpl(config, snackbarManager);
    }
  }

  private static final class PromoCodeInjectorImpl implements PromoCodesSnackbarComponent {
    /**
     * One controller per component; each fragment injected through it receives this same instance.
     */
    private final SnackbarController snackbarManager;

    private final PromoCodeInjectorImpl promoCodeInjectorImpl = this;

    private PromoCodeInjectorImpl(Router config, SnackbarController snackbarManager) {
      this.snackbarManager = snackbarManager;

    }

    @Override
    public void inject(PromoCodeFragment fragment) {
      injectFragment(fragment);
    }

    private PromoCodeFragment injectFragment(PromoCodeFragment instance) {
      // Sets the fragment's snackbar controller field directly; no provider or view model factory
      // is involved.
      PromoCodesFieldInjector.injectSnackbarController(instance, snackbarManager);
      return instance;
    }
  }
}
