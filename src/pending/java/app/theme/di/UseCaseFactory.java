/*
 * Builds a ThemeFeatureComponentImpl from a ThemeFeatureComponentFactory and a
 * ThemesLocalDataSource, each taken from its own stored provider when get() runs. ParamsFactory
 * and RepositoryModuleFactory in this package produce those two input types, so they can serve as
 * the providers.
 */
package app.theme.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import themes.data.ThemesLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseFactory implements Fa.b_2<ThemeFeatureComponentImpl> {
  private final Ia.a_2<ThemeFeatureComponentFactory> paramsProvider;

  private final Ia.a_2<ThemesLocalDataSource> dataSourceProvider;

  public UseCaseFactory(Ia.a_2<ThemeFeatureComponentFactory> paramsProvider,
      Ia.a_2<ThemesLocalDataSource> dataSourceProvider) {
    this.paramsProvider = paramsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ThemeFeatureComponentImpl get() {
    // Providers are read in parameter order, params first, and a new implementation object is
    // constructed on every call.
    return newInstance(paramsProvider.get(), dataSourceProvider.get());
  }

  public static UseCaseFactory create(Ia.a_2<ThemeFeatureComponentFactory> paramsProvider,
      Ia.a_2<ThemesLocalDataSource> dataSourceProvider) {
    return new UseCaseFactory(paramsProvider, dataSourceProvider);
  }

  public static ThemeFeatureComponentImpl newInstance(ThemeFeatureComponentFactory params,
      ThemesLocalDataSource dataSource) {
    return new ThemeFeatureComponentImpl(params, dataSource);
  }
}
