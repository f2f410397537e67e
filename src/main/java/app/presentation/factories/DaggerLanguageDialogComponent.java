/*
 * Builds the injector for the language dialog. The factory null-checks its inputs, and the
 * component reads the item source and group list source from the listings feature through two
 * on-demand providers, wraps the router and item id as instance factories, and feeds all four to
 * the language dialog presenter factory. The view model provider built over that presenter factory
 * gives the dialog its view model factory at injection, and the snackbar controller handed to
 * create is injected as is.
 */
package app.presentation.factories;

import app.snackbar.SnackbarController;
import com.dordenex.picker.impl.presentation.language_dialog.LanguageDialog;
import com.dordenex.picker.impl.presentation.language_dialog.LanguageDialogMembersInjector;
import com.dordenex.picker.impl.presentation.language_dialog.LanguageDialogPresenterFactory;
import datasource.GroupListSource;
import datasource.ItemSource;
import dagger.internal.DaggerGenerated;
import listings.ListingsFeature;
import navigation.Router;
import app.user.UserFeature;

@DaggerGenerated
public final class DaggerLanguageDialogComponent {
  /**
   * Each call returns a new factory object, and each component it creates holds its own fields.
   */
  public static LanguageDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LanguageDialogComponent.Factory {
    @Override
    public LanguageDialogComponent create(ListingsFeature listingsFeature, UserFeature userFeature,
        Router router, long itemId,
        SnackbarController snackbarController) {
      dagger.internal.Preconditions.checkNotNull(listingsFeature);
      dagger.internal.Preconditions.checkNotNull(userFeature);
      dagger.internal.Preconditions.checkNotNull(router);
      dagger.internal.Preconditions.checkNotNull(itemId);
      dagger.internal.Preconditions.checkNotNull(snackbarController);
      return new LanguageDialogSubcomponentImpl(listingsFeature, userFeature, router, itemId, snackbarController);
    }
  }

  private static final class LanguageDialogSubcomponentImpl implements LanguageDialogComponent {
    private final LanguageDialogSubcomponentImpl self = this;

    private final SnackbarController snackbarController;

    private dagger.internal.Provider<Router> routerProvider;

    /**
     * The boxed item id; InstanceFactory.create returns an InstanceFactory, which is a Factory, so
     * the raw cast in initialize holds.
     */
    private dagger.internal.Provider<Long> itemIdProvider;

    private dagger.internal.Provider<ItemSource> itemSourceProvider;

    private dagger.internal.Provider<GroupListSource> groupListSourceProvider;

    private dagger.internal.Provider<LanguageDialogViewModelFactory> viewModelFactoryProvider;

    private LanguageDialogPresenterFactory presenterFactory;

    private LanguageDialogSubcomponentImpl(ListingsFeature listingsFeatureParam,
        UserFeature userFeatureParam, Router routerParam, Long itemIdParam,
        SnackbarController snackbarControllerParam) {

      // Stored before initialize runs so the final field is set once; initialize reads only the
      // listings feature, router and id.
      this.snackbarController = snackbarControllerParam;
      initialize(listingsFeatureParam, userFeatureParam, routerParam, itemIdParam, snackbarControllerParam);

    }

    private void initialize(final ListingsFeature listingsFeatureParam,
        final UserFeature userFeatureParam, final Router routerParam, final Long itemIdParam,
        final SnackbarController snackbarControllerParam) {
      // CoreProvider supplies the item source and SettingsProvider the group list source, both
      // from the same listings feature.
      this.itemSourceProvider = new CoreProvider(listingsFeatureParam);
      this.groupListSourceProvider = new SettingsProvider(listingsFeatureParam);
      this.routerProvider = dagger.internal.InstanceFactory.create(routerParam);
      this.itemIdProvider = dagger.internal.InstanceFactory.create(itemIdParam);
      // This cast is checked at runtime. The object returned by Fa.c_2.a must also be an dagger.internal.Factory,
      // or a ClassCastException is thrown here.
      this.presenterFactory = LanguageDialogPresenterFactory.create(itemSourceProvider, groupListSourceProvider, routerProvider, (dagger.internal.Factory) itemIdProvider);
      // Must follow the presenter factory line, since createProvider takes that factory as its
      // input.
      this.viewModelFactoryProvider = LanguageDialogViewModelProvider.createProvider(presenterFactory);
    }

    @Override
    public void inject(LanguageDialog dialog) {
      injectLanguageDialog(dialog);
    }

    private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
      // The view model factory is set before the snackbar controller here; the messenger and
      // payment dialogs inject in the opposite order.
      LanguageDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LanguageDialogMembersInjector.injectSnackbarManager(instance, snackbarController);
      return instance;
    }

    private static final class CoreProvider implements dagger.internal.Provider<ItemSource> {
      private final ListingsFeature listingsFeature;

      CoreProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public ItemSource get() {
        // Asks the listings feature on each get; a null return throws NullPointerException through
        // checkNotNullFromComponent.
        return dagger.internal.Preconditions.checkNotNullFromComponent(listingsFeature.getItemSource());
      }
    }

    private static final class SettingsProvider implements dagger.internal.Provider<GroupListSource> {
      private final ListingsFeature listingsFeature;

      SettingsProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public GroupListSource get() {
        // Same pattern for the group list source, read from getGroupListSource at each get.
        return dagger.internal.Preconditions.checkNotNullFromComponent(listingsFeature.getGroupListSource());
      }
    }
  }
}
