/*
 * Exposes one static method that turns a config-check use case and a stream use case into a
 * GetThemeStreamScenario. DaggerThemeFeatureComponent calls it directly with objects it builds
 * itself.
 */
package app.theme.di;

import com.dordenex.theme.domain.usecases.CheckConfigContainsThemeUseCase;
import com.dordenex.theme.domain.usecases.GetThemeStreamScenario;
import com.dordenex.theme.domain.usecases.GetThemeStreamUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// Only the static provider is used; instances are never created.
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public abstract class UseCaseModuleFactory implements Fa.b_2<GetThemeStreamScenario> {
  /**
   * Delegates to ThemeScenarioModule's companion and passes the result through Fa.d_2.d, matching
   * the other module-backed factories.
   */
  public static GetThemeStreamScenario provideGetThemeStreamScenario(
      CheckConfigContainsThemeUseCase checkConfigContainsThemeUseCase,
      GetThemeStreamUseCase getThemeStreamUseCase) {
    return Fa.d_2.d(ThemeScenarioModule.Companion.provideGetThemeStreamScenario(
        checkConfigContainsThemeUseCase, getThemeStreamUseCase));
  }
}
