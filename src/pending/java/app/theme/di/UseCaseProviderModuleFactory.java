/*
 * Supplies an UpdateThemeUseCase built over a ThemesRepository. get() reads the repository from
 * the stored provider, and newInstance hands it to ThemeScenarioModule's companion provider.
 */
package app.theme.di;

import repository.ThemesRepository;
import com.dordenex.theme.domain.usecases.UpdateThemeUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProviderModuleFactory implements Fa.b_2<UpdateThemeUseCase> {
  /**
   * Yields the ThemesRepository that the update use case is built over.
   */
  private final Ia.a_2<ThemesRepository> mapperProvider;

  public UseCaseProviderModuleFactory(Ia.a_2<ThemesRepository> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UpdateThemeUseCase get() {
    return newInstance(mapperProvider.get());
  }

  public static UseCaseProviderModuleFactory create(Ia.a_2<ThemesRepository> mapperProvider) {
    return new UseCaseProviderModuleFactory(mapperProvider);
  }

  public static UpdateThemeUseCase newInstance(ThemesRepository mapper) {
    // The module's result passes through Fa.d_2.d before it is returned.
    return Fa.d_2.d(ThemeScenarioModule.Companion.provideUpdateThemeUseCase(mapper));
  }
}
