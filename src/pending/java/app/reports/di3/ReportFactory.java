/*
 * Supplies Report objects: create always returns one shared factory, while get and provideReport
 * build a new Report on every call.
 */
package app.reports.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportFactory implements Fa.b_2<Report> {
  @Override
  public Report get() {
    return provideReport();
  }

  public static ReportFactory create() {
    return InstanceHolder.instance();
  }

  public static Report provideReport() {
    return new Report();
  }

  /**
   * The holder class is initialised on the first call to create, so INSTANCE is built then and
   * reused for every later call.
   */
  private static final class InstanceHolder {
    private static final ReportFactory INSTANCE = new ReportFactory();

    static ReportFactory instance() {
      return INSTANCE;
    }
  }
}
