/*
 * Wires the payment history period picker dialog from a Router, a ReportPeriod and a
 * ResourceManager. builder() returns a factory whose create passes each input to Fa.d_2.a and
 * constructs the component. The constructor wraps each value with Fa.c_2.a, feeds the three
 * results to PaymentHistoryPeriodPresenterModule, and builds a view model factory provider from
 * that module. inject hands a factory from that provider to
 * PaymentHistoryPeriodBottomDialogInjector.
 */
package app.picker.di;

import com.dordenex.settings_reports.api.domain.model.ReportPeriod;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period.*;
import navigation.Router;
import resources.ResourceManager;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PaymentHistoryPeriodComponent {
  public static PaymentHistoryPeriodComponent2.PaymentHistoryPeriodComponentFactory builder() {
    return new PaymentHistoryPeriodComponentBuilder();
  }

  private static final class PaymentHistoryPeriodComponentImpl implements PaymentHistoryPeriodComponent2 {
    private final PaymentHistoryPeriodComponentImpl paymentHistoryPeriodComponentImpl = this;

    private Fa.e_2<ResourceManager> resourceManagerProvider;

    private Fa.e_2<Router> routerProvider;

    private Fa.e_2<ReportPeriod> reportPeriodProvider;

    private PaymentHistoryPeriodPresenterModule presenterModule;

    private Fa.e_2<PaymentHistoryPeriodViewModelFactory> viewModelProvider;

    private PaymentHistoryPeriodComponentImpl(Router router, ReportPeriod reportPeriod,
        ResourceManager resourceManager) {

      initialize(router, reportPeriod, resourceManager);
    }

    private void initialize(final Router router, final ReportPeriod reportPeriod,
        final ResourceManager resourceManager) {
      // The three wrapped providers must exist before presenterModule is created, since that call
      // reads these fields; the module takes them in resource manager, router, period order,
      // unlike the constructor.
      this.resourceManagerProvider = Fa.c_2.a(resourceManager);
      this.routerProvider = Fa.c_2.a(router);
      this.reportPeriodProvider = Fa.c_2.a(reportPeriod);
      this.presenterModule = PaymentHistoryPeriodPresenterModule.create(resourceManagerProvider, routerProvider, reportPeriodProvider);
      this.viewModelProvider = PaymentHistoryViewModelFactory.create(presenterModule);
    }

    @Override
    public void inject(PaymentHistoryPeriodBottomDialog dialog) {
      injectDialog(dialog);
    }

    private PaymentHistoryPeriodBottomDialog injectDialog(PaymentHistoryPeriodBottomDialog instance) {
      // A factory is requested from viewModelProvider for each injection, so injecting two dialogs
      // calls get() twice.
      PaymentHistoryPeriodBottomDialogInjector.inject(instance, viewModelProvider.get());
      return instance;
    }
  }

  private static final class PaymentHistoryPeriodComponentBuilder implements PaymentHistoryPeriodComponent2.PaymentHistoryPeriodComponentFactory {
    public PaymentHistoryPeriodComponentBuilder() {
    }

    @Override
    public PaymentHistoryPeriodComponent2 create(Router router, ReportPeriod reportPeriod,
        ResourceManager resourceManager) {
      Fa.d_2.a(router);
      Fa.d_2.a(reportPeriod);
      Fa.d_2.a(resourceManager);
      return new PaymentHistoryPeriodComponentImpl(router, reportPeriod, resourceManager);
    }
  }
}
