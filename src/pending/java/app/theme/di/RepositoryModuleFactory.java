/*
 * Supplies a ThemesLocalDataSource built from PlainPreferences. get() reads the preferences
 * provider, and newInstance delegates construction to ThemeModule's companion provider.
 */
package app.theme.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import preferences.PlainPreferences;
import themes.data.ThemesLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModuleFactory implements Fa.b_2<ThemesLocalDataSource> {
  private final Ia.a_2<PlainPreferences> sourceProvider;

  public RepositoryModuleFactory(Ia.a_2<PlainPreferences> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ThemesLocalDataSource get() {
    return newInstance(sourceProvider.get());
  }

  public static RepositoryModuleFactory create(Ia.a_2<PlainPreferences> sourceProvider) {
    return new RepositoryModuleFactory(sourceProvider);
  }

  public static ThemesLocalDataSource newInstance(PlainPreferences source) {
    // The module's result passes through Fa.d_2.d before it is returned, the same step the other
    // module-backed factories here apply to their provided values.
    return Fa.d_2.d(ThemeModule.Companion.provideThemesLocalDataSource(source));
  }
}
