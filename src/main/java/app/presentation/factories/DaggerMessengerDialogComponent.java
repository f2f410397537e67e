/*
 * Builds the injector for the messenger dialog. The factory null-checks the listings feature, user
 * feature, router, item id and snackbar controller. The component then wraps the router and item
 * id as instance factories, reads only the item source from the listings feature, and feeds these
 * three to the messenger dialog presenter factory. At injection the dialog gets the snackbar
 * controller and a view model factory taken from the provider built over that presenter factory.
 */
package app.presentation.factories;

import app.snackbar.SnackbarController;
import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerDialog;
import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerDialogMembersInjector;
import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerDialogPresenterFactory;
import datasource.ItemSource;
import dagger.internal.DaggerGenerated;
import listings.ListingsFeature;
import navigation.Router;
import app.user.UserFeature;

@DaggerGenerated
public final class DaggerMessengerDialogComponent {
  public static MessengerDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MessengerDialogComponent.Factory {
    @Override
    public MessengerDialogComponent create(ListingsFeature listingsFeature,
        UserFeature userFeature, Router router, long itemId,
        SnackbarController snackbarController) {
      // Any null argument fails here, before a component exists.
      dagger.internal.Preconditions.checkNotNull(listingsFeature);
      dagger.internal.Preconditions.checkNotNull(userFeature);
      dagger.internal.Preconditions.checkNotNull(router);
      dagger.internal.Preconditions.checkNotNull(itemId);
      dagger.internal.Preconditions.checkNotNull(snackbarController);
      // The primitive itemId is boxed into the Long the constructor takes.
      return new MessengerDialogSubcomponentImpl(listingsFeature, userFeature, router, itemId, snackbarController);
    }
  }

  private static final class MessengerDialogSubcomponentImpl implements MessengerDialogComponent {
    private final MessengerDialogSubcomponentImpl self = this;

    private final SnackbarController snackbarController;

    private dagger.internal.Provider<Router> routerProvider;

    /**
     * Wrapped by InstanceFactory, it hands back the same Long on every get, the id given to
     * create.
     */
    private dagger.internal.Provider<Long> itemIdProvider;

    private dagger.internal.Provider<ItemSource> itemSourceProvider;

    private dagger.internal.Provider<MessengerDialogViewModelFactory> viewModelFactoryProvider;

    private MessengerDialogPresenterFactory presenterFactory;

    private MessengerDialogSubcomponentImpl(ListingsFeature listingsFeatureParam,
        UserFeature userFeatureParam, Router routerParam, Long itemIdParam,
        SnackbarController snackbarControllerParam) {

      // Assigned before initialize, which never reads it; only injectMessengerDialog does.
      this.snackbarController = snackbarControllerParam;
      initialize(listingsFeatureParam, userFeatureParam, routerParam, itemIdParam, snackbarControllerParam);

    }

    private void initialize(final ListingsFeature listingsFeatureParam,
        final UserFeature userFeatureParam, final Router routerParam, final Long itemIdParam,
        final SnackbarController snackbarControllerParam) {
      // Unlike the language dialog, only an item source is needed, so a single provider over the
      // listings feature is built.
      this.itemSourceProvider = new CoreProvider(listingsFeatureParam);
      this.routerProvider = dagger.internal.InstanceFactory.create(routerParam);
      this.itemIdProvider = dagger.internal.InstanceFactory.create(itemIdParam);
      // Runtime-checked cast. If the item id provider is not also an dagger.internal.Factory, this throws
      // ClassCastException.
      this.presenterFactory = MessengerDialogPresenterFactory.create(itemSourceProvider, routerProvider, (dagger.internal.Factory) itemIdProvider);
      // Built from the presenter factory, so it must come after the line above.
      this.viewModelFactoryProvider = MessengerDialogViewModelProvider.createProvider(presenterFactory);
    }

    @Override
    public void inject(MessengerDialog dialog) {
      injectMessengerDialog(dialog);
    }

    private MessengerDialog injectMessengerDialog(MessengerDialog instance) {
      // The snackbar controller is injected first, then a view model factory freshly read from the
      // provider.
      MessengerDialogMembersInjector.injectSnackbarManager(instance, snackbarController);
      MessengerDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private static final class CoreProvider implements dagger.internal.Provider<ItemSource> {
      private final ListingsFeature listingsFeature;

      CoreProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public ItemSource get() {
        // Calls getItemSource on the listings feature at each get; a null return throws
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromComponent(listingsFeature.getItemSource());
      }
    }
  }
}
