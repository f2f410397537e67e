package app.presentation.factories;

import app.snackbar.SnackbarController;
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialog;
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialogMembersInjector;
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialogPresenterFactory;
import datasource.ItemSource;
import dagger.internal.DaggerGenerated;
import listings.ListingsFeature;
import navigation.Router;
import user.UserFeature;

/**
 * Builds the payment dialog's object graph. Each create call yields a separate graph.
 */
@DaggerGenerated
public final class PaymentDialogSubcomponentFactory {
  public static PaymentDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentDialogComponent.Factory {
    @Override
    public PaymentDialogComponent create(ListingsFeature listingsFeature,
        UserFeature userFeature, Router router, long itemId,
        SnackbarController snackbarController) {
      Fa.d_2.a(listingsFeature);
      Fa.d_2.a(userFeature);
      Fa.d_2.a(router);
      Fa.d_2.a(itemId);
      Fa.d_2.a(snackbarController);
      // The primitive itemId is autoboxed into a Long here, so initialize never receives null for
      // it.
      return new PaymentDialogSubcomponentImpl(listingsFeature, userFeature, router, itemId, snackbarController);
    }
  }

  /**
   * The providers are set up once in initialize and reused for every injected dialog.
   */
  private static final class PaymentDialogSubcomponentImpl implements PaymentDialogComponent {
    private final PaymentDialogSubcomponentImpl self = this;

    private final SnackbarController snackbarController;

    private Fa.e_2<Router> routerProvider;

    private Fa.e_2<Long> itemIdProvider;

    private Fa.e_2<ItemSource> itemSourceProvider;

    private Fa.e_2<PaymentDialogViewModelFactory> viewModelFactoryProvider;

    private PaymentDialogPresenterFactory presenterFactory;

    private PaymentDialogSubcomponentImpl(ListingsFeature listingsFeatureParam,
        UserFeature userFeatureParam, Router routerParam, Long itemIdParam,
        SnackbarController snackbarControllerParam) {

      // Kept as a plain field and passed unchanged to each dialog on injection.
      this.snackbarController = snackbarControllerParam;
      initialize(listingsFeatureParam, userFeatureParam, routerParam, itemIdParam, snackbarControllerParam);

    }

    private void initialize(final ListingsFeature listingsFeatureParam,
        final UserFeature userFeatureParam, final Router routerParam, final Long itemIdParam,
        final SnackbarController snackbarControllerParam) {
      // Every provider used by PaymentDialogPresenterFactory.create must be assigned before that
      // call. Reordering would hand it null fields.
      this.itemSourceProvider = new CoreProvider(listingsFeatureParam);
      this.routerProvider = Fa.c_2.a(routerParam);
      this.itemIdProvider = Fa.c_2.a(itemIdParam);
      // This cast is checked at runtime and throws ClassCastException if the provider is not an
      // Fa.b_2.
      this.presenterFactory = PaymentDialogPresenterFactory.create(itemSourceProvider, routerProvider, (Fa.b_2) itemIdProvider);
      // Depends on presenterFactory, so it stays last.
      this.viewModelFactoryProvider = PaymentDialogViewModelProvider.createProvider(presenterFactory);
    }

    @Override
    public void inject(PaymentDialog dialog) {
      injectPaymentDialog(dialog);
    }

    private PaymentDialog injectPaymentDialog(PaymentDialog instance) {
      PaymentDialogMembersInjector.injectSnackbarController(instance, snackbarController);
      // Calls get() anew for each injected dialog.
      PaymentDialogMembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each get() asks the listings feature for its item source again, and nothing is cached here.
     */
    private static final class CoreProvider implements Fa.e_2<ItemSource> {
      private final ListingsFeature listingsFeature;

      CoreProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public ItemSource get() {
        return Fa.d_2.c(listingsFeature.itemSource());
      }
    }
  }
}
