/*
 * Builds the object graph for the currency picker dialog. A factory null-checks the inputs, then
 * the component wraps the router, the starting currency id and the error handler as fixed
 * providers. It takes the update source from the listings feature on demand and combines all of
 * these into the generated view-model factory. inject() reads the wrapped view-model factory and
 * binds it to the dialog with CellBinding.bind.
 */
package app.picker.di;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CellBinding;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CurrencyBottomDialog;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CurrencyViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import errors.ErrorHandler;
import feature.ListingsFeature;
import navigation.Router;
import datasource.UpdateSource;

@DaggerGenerated
public final class CurrencyDialogComponent {
  public static CurrencyComponent.CurrencyComponentFactory create() {
    return new CurrencyComponentFactoryImpl();
  }

  private static final class CurrencyComponentFactoryImpl implements CurrencyComponent.CurrencyComponentFactory {
    @Override
    public CurrencyComponent create(ListingsFeature listingsFeature, Router router,
        long currencyId, ErrorHandler errorHandler) {
      Preconditions.checkNotNull(listingsFeature);
      Preconditions.checkNotNull(router);
      // currencyId is a primitive long, so it is boxed to a Long before the check and the check
      // always passes. Any value, including zero or a negative one, goes through unchanged.
      Preconditions.checkNotNull(currencyId);
      Preconditions.checkNotNull(errorHandler);
      // The long is boxed to Long here to match the constructor's parameter type.
      return new CurrencyComponentImpl(listingsFeature, router, currencyId, errorHandler);
    }
  }

  private static final class CurrencyComponentImpl implements CurrencyComponent {
    private final CurrencyComponentImpl currencyComponentImpl = this;

    private Provider<UpdateSource> updateSourceProvider;

    private Provider<Router> routerProvider;

    private Provider<Long> initCurrencyIdProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private CurrencyViewModel_Factory currencyViewModel;

    private Provider<CurrencyViewModelFactory> currencyViewModelFactoryProvider;

    private CurrencyComponentImpl(ListingsFeature listingsFeatureParam, Router routerParam,
        Long currencyIdParam, ErrorHandler errorHandlerParam) {
      initialize(listingsFeatureParam, routerParam, currencyIdParam, errorHandlerParam);

    }

    private void initialize(final ListingsFeature listingsFeatureParam, final Router routerParam,
        final Long currencyIdParam, final ErrorHandler errorHandlerParam) {
      // This provider keeps the feature and calls getUpdateSource on each get(), throwing
      // NullPointerException if that returns null.
      this.updateSourceProvider = new CurrencyApiProvider(listingsFeatureParam);
      this.routerProvider = InstanceFactory.create(routerParam);
      this.initCurrencyIdProvider = InstanceFactory.create(currencyIdParam);
      this.errorHandlerProvider = InstanceFactory.create(errorHandlerParam);
      // The argument order must match the generated factory's parameters: update source, router,
      // initial id, error handler. All four fields are assigned above, so none of them is null
      // here.
      this.currencyViewModel = CurrencyViewModel_Factory.create(updateSourceProvider, routerProvider, initCurrencyIdProvider, errorHandlerProvider);
      this.currencyViewModelFactoryProvider = CurrencyViewModelFactory2_Factory.create(currencyViewModel);
    }

    private CurrencyBottomDialog injectCurrencyBottomDialog(CurrencyBottomDialog instance) {
      // The wrapped view-model factory is read at injection time and bound to the dialog, which is
      // returned unchanged.
      CellBinding.bind(instance, currencyViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CurrencyBottomDialog dialog) {
      injectCurrencyBottomDialog(dialog);
    }

    private static final class CurrencyApiProvider implements Provider<UpdateSource> {
      private final ListingsFeature listingsFeature;

      CurrencyApiProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        return Preconditions.checkNotNullFromComponent(listingsFeature.getUpdateSource());
      }
    }
  }
}
