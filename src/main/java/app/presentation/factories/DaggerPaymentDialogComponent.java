/*
 * Builds the injector for the payment dialog, shaped like the messenger one. The factory
 * null-checks its five arguments. The component reads the item source from the listings feature on
 * demand, wraps the router and item id as instance factories, and passes the three to the payment
 * dialog presenter factory. inject then gives the dialog the snackbar controller passed to create
 * and a view model factory from the provider built over that presenter factory.
 */
package app.presentation.factories;

import app.snackbar.SnackbarController;
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialog;
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialogMembersInjector;
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialogPresenterFactory;
import datasource.ItemSource;
import dagger.internal.DaggerGenerated;
import listings.ListingsFeature;
import navigation.Router;
import app.user.UserFeature;

@DaggerGenerated
public final class DaggerPaymentDialogComponent {
  public static PaymentDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentDialogComponent.Factory {
    @Override
    public PaymentDialogComponent create(ListingsFeature listingsFeature,
        UserFeature userFeature, Router router, long itemId,
        SnackbarController snackbarController) {
      dagger.internal.Preconditions.checkNotNull(listingsFeature);
      dagger.internal.Preconditions.checkNotNull(userFeature);
      dagger.internal.Preconditions.checkNotNull(router);
      dagger.internal.Preconditions.checkNotNull(itemId);
      dagger.internal.Preconditions.checkNotNull(snackbarController);
      // Each create call builds a separate component, so two dialogs with different item ids get
      // separate providers.
      return new PaymentDialogSubcomponentImpl(listingsFeature, userFeature, router, itemId, snackbarController);
    }
  }

  private static final class PaymentDialogSubcomponentImpl implements PaymentDialogComponent {
    private final PaymentDialogSubcomponentImpl self = this;

    private final SnackbarController snackbarController;

    private dagger.internal.Provider<Router> routerProvider;

    /**
     * Boxed from the long passed to create; InstanceFactory returns that same value on each get.
     */
    private dagger.internal.Provider<Long> itemIdProvider;

    private dagger.internal.Provider<ItemSource> itemSourceProvider;

    private dagger.internal.Provider<PaymentDialogViewModelFactory> viewModelFactoryProvider;

    private PaymentDialogPresenterFactory presenterFactory;

    private PaymentDialogSubcomponentImpl(ListingsFeature listingsFeatureParam,
        UserFeature userFeatureParam, Router routerParam, Long itemIdParam,
        SnackbarController snackbarControllerParam) {

      // Final field set once here; initialize does not use it.
      this.snackbarController = snackbarControllerParam;
      initialize(listingsFeatureParam, userFeatureParam, routerParam, itemIdParam, snackbarControllerParam);

    }

    private void initialize(final ListingsFeature listingsFeatureParam,
        final UserFeature userFeatureParam, final Router routerParam, final Long itemIdParam,
        final SnackbarController snackbarControllerParam) {
      // Only the item source is read from the listings feature, and it is fetched on demand
      // through CoreProvider.
      this.itemSourceProvider = new CoreProvider(listingsFeatureParam);
      this.routerProvider = dagger.internal.InstanceFactory.create(routerParam);
      this.itemIdProvider = dagger.internal.InstanceFactory.create(itemIdParam);
      // This cast is checked at runtime and throws ClassCastException if the provider is not an
      // dagger.internal.Factory.
      this.presenterFactory = PaymentDialogPresenterFactory.create(itemSourceProvider, routerProvider, (dagger.internal.Factory) itemIdProvider);
      // Depends on the presenter factory, so this line must stay after it.
      this.viewModelFactoryProvider = PaymentDialogViewModelProvider.createProvider(presenterFactory);
    }

    @Override
    public void inject(PaymentDialog dialog) {
      injectPaymentDialog(dialog);
    }

    private PaymentDialog injectPaymentDialog(PaymentDialog instance) {
      // Snackbar first, view model factory second; the view model provider is asked anew on each
      // inject.
      PaymentDialogMembersInjector.injectSnackbarManager(instance, snackbarController);
      PaymentDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private static final class CoreProvider implements dagger.internal.Provider<ItemSource> {
      private final ListingsFeature listingsFeature;

      CoreProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public ItemSource get() {
        // A null item source from the listings feature throws NullPointerException here, at get
        // time rather than when the component is built.
        return dagger.internal.Preconditions.checkNotNullFromComponent(listingsFeature.getItemSource());
      }
    }
  }
}
