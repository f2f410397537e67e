/*
 * Builds the object graph for MarketingIdBottomDialog from a single Router. create passes the
 * router to MarketingIdDialogComponentImpl, whose initialize wraps it with Fa.c_2.a, hands it to
 * the reports MarketingIdViewModelFactory, and wraps that result in the mileTia
 * MarketingIdViewModelFactory adapter. inject then reads the adapter from its provider and sets it
 * as the dialog's presenter.
 */
package mileTia;

import com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdBottomDialog;
import com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdBottomDialogInjector;
import dagger.internal.DaggerGenerated;
import navigation.Router;

@DaggerGenerated
public final class MarketingIdDialogComponentFactory {
  public static MarketingIdDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MarketingIdDialogComponent.Factory {
    @Override
    public MarketingIdDialogComponent create(Router router) {
      Fa.d_2.a(router);
      return new MarketingIdDialogComponentImpl(router);
    }
  }

  private static final class MarketingIdDialogComponentImpl implements MarketingIdDialogComponent {
    private final MarketingIdDialogComponentImpl self = this;

    private Fa.e_2<Router> routerProvider;

    private com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdViewModelFactory marketingIdFactory;

    private Fa.e_2<MarketingIdDialogViewModelFactory> marketingIdDialogViewModelProvider;

    private MarketingIdDialogComponentImpl(Router routerParam) {

      initialize(routerParam);

    }

    private void initialize(final Router routerParam) {
      this.routerProvider = Fa.c_2.a(routerParam);
      // Two classes are named MarketingIdViewModelFactory: the fully qualified one here is the
      // reports factory, while the simple name on the next line resolves to the adapter in this
      // package, which wraps the value made here.
      this.marketingIdFactory = com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdViewModelFactory.create(routerProvider);
      this.marketingIdDialogViewModelProvider = MarketingIdViewModelFactory.provider(marketingIdFactory);
    }

    @Override
    public void inject(MarketingIdBottomDialog dialog) {
      injectMarketingIdBottomDialog(dialog);
    }

    private MarketingIdBottomDialog injectMarketingIdBottomDialog(MarketingIdBottomDialog instance) {
      MarketingIdBottomDialogInjector.injectPresenter(instance, marketingIdDialogViewModelProvider.get());
      return instance;
    }
  }
}
