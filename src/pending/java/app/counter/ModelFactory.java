/*
 * Builds a ReportRepository from a ServiceGenerator. get() pulls one ServiceGenerator from the
 * stored source and hands it to newInstance, which calls the constructor, so each get() call
 * yields a new repository.
 */
package app.counter;

import app.auth2.ServiceGenerator;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelFactory implements Fa.b_2<ReportRepository> {
  private final Ia.a_2<ServiceGenerator> source;

  public ModelFactory(Ia.a_2<ServiceGenerator> source) {
    this.source = source;
  }

  @Override
  public ReportRepository get() {
    return newInstance(source.get());
  }

  public static ModelFactory create(Ia.a_2<ServiceGenerator> source) {
    return new ModelFactory(source);
  }

  /**
   * Lets callers that already hold a ServiceGenerator build the repository without going through a
   * stored source.
   */
  public static ReportRepository newInstance(ServiceGenerator source) {
    return new ReportRepository(source);
  }
}
