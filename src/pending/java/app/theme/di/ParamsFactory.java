/*
 * Produces a ThemeFeatureComponentFactory from a themes data source and a feature config, each
 * read from its own stored provider when get() runs. The static create builds this factory object,
 * and newInstance builds the product from values already in hand.
 */
package app.theme.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import feature.FeatureProvider;
import themes.data.ThemesLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParamsFactory implements Fa.b_2<ThemeFeatureComponentFactory> {
  private final Ia.a_2<ThemesLocalDataSource> dataSourceProvider;

  private final Ia.a_2<FeatureProvider> configProvider;

  public ParamsFactory(Ia.a_2<ThemesLocalDataSource> dataSourceProvider,
      Ia.a_2<FeatureProvider> configProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ThemeFeatureComponentFactory get() {
    // Both providers are read on every call, data source first and config second, and a new
    // ThemeFeatureComponentFactory is constructed each time.
    return newInstance(dataSourceProvider.get(), configProvider.get());
  }

  public static ParamsFactory create(Ia.a_2<ThemesLocalDataSource> dataSourceProvider,
      Ia.a_2<FeatureProvider> configProvider) {
    return new ParamsFactory(dataSourceProvider, configProvider);
  }

  public static ThemeFeatureComponentFactory newInstance(ThemesLocalDataSource dataSource,
      FeatureProvider config) {
    return new ThemeFeatureComponentFactory(dataSource, config);
  }
}
