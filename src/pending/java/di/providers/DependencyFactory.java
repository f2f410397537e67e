/*
 * Creates a SettingsRemoteDataSource from the service generator that one a_2 field resolves.
 */
package di.providers;

import app.auth2.ServiceGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import Fa.b_2;
import Ia.a_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DependencyFactory implements b_2<SettingsRemoteDataSource> {
  private final a_2<ServiceGenerator> serviceGeneratorProvider;

  public DependencyFactory(a_2<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  /**
   * Resolves the service generator anew and builds a new data source on every call.
   */
  @Override
  public SettingsRemoteDataSource get() {
    return newInstance(serviceGeneratorProvider.get());
  }

  public static DependencyFactory create(a_2<ServiceGenerator> serviceGeneratorProvider) {
    return new DependencyFactory(serviceGeneratorProvider);
  }

  /**
   * Builds the data source from a given value without going through the a_2 field.
   */
  public static SettingsRemoteDataSource newInstance(ServiceGenerator serviceGenerator) {
    return new SettingsRemoteDataSource(serviceGenerator);
  }
}
