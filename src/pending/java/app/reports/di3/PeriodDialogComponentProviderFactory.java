/*
 * Creates PeriodDialogComponentProvider objects, which take no dependencies. getInstance() returns
 * one shared factory from a nested holder class, while get() and newInstance() construct a new
 * provider on each call.
 */
package app.reports.di3;

import dagger.internal.DaggerGenerated;
import app.reports.di3.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodDialogComponentProviderFactory implements Factory<PeriodDialogComponentProvider> {
  @Override
  public PeriodDialogComponentProvider get() {
    // Builds a fresh PeriodDialogComponentProvider on every call, even through the shared
    // instance.
    return newInstance();
  }

  public static PeriodDialogComponentProviderFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static PeriodDialogComponentProvider newInstance() {
    return new PeriodDialogComponentProvider();
  }

  /**
   * Initialized lazily by the JVM on first use of getInstance(), so exactly one factory exists
   * without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final PeriodDialogComponentProviderFactory instance = new PeriodDialogComponentProviderFactory();

    static PeriodDialogComponentProviderFactory getInstance() {
      return instance;
    }
  }
}
