/*
 * Supplies the payment history component through builder(). The factory takes no arguments, and
 * each create() call returns a new implementation whose only field is a reference to itself.
 */
package app.reports.di3;

import com.dordenex.reports.impl.presentation.payment_history.history.PaymentHistoryFragment;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PaymentHistoryComponent2 {
  public static PaymentHistoryComponent.Factory builder() {
    return new PaymentHistoryComponentFactory2();
  }

  /**
   * Holds no state, so a single factory from builder() can create any number of independent
   * components.
   */
  private static final class PaymentHistoryComponentFactory2 implements PaymentHistoryComponent.Factory {
    @Override
    public PaymentHistoryComponent create() {
      return new PaymentHistoryComponentImpl2();
    }
  }

  private static final class PaymentHistoryComponentImpl2 implements PaymentHistoryComponent {
    private final PaymentHistoryComponentImpl2 self = this;

    private PaymentHistoryComponentImpl2(
          ) {
      
    }

    
    @Override
    public void inject(final PaymentHistoryFragment fragment) {
      
    }
  }
}
