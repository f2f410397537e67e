/*
 * Creates PaymentHistoryComponentProvider objects, which need no dependencies. getInstance()
 * returns one shared factory kept in a nested holder class, while get() and newInstance() build a
 * new provider on each call.
 */
package app.reports.di3;

import dagger.internal.DaggerGenerated;
import app.reports.di3.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryComponentProviderFactory implements Factory<PaymentHistoryComponentProvider> {
  @Override
  public PaymentHistoryComponentProvider get() {
    // Returns a new PaymentHistoryComponentProvider on every call, even when this is the shared
    // factory instance.
    return newInstance();
  }

  public static PaymentHistoryComponentProviderFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static PaymentHistoryComponentProvider newInstance() {
    return new PaymentHistoryComponentProvider();
  }

  /**
   * The JVM initializes this holder class only when getInstance() first touches it, which gives
   * one shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PaymentHistoryComponentProviderFactory instance = new PaymentHistoryComponentProviderFactory();

    static PaymentHistoryComponentProviderFactory getInstance() {
      return instance;
    }
  }
}
