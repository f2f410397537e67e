/*
 * Supplies a GetCurrentThemeScenario by combining a config-check use case with a current-theme use
 * case, each pulled from its own provider when get() runs. Construction is delegated to
 * ThemeScenarioModule's companion, so the resulting scenario is whatever that module returns for
 * these two inputs.
 */
package app.theme.di;

import com.dordenex.theme.domain.usecases.CheckConfigContainsThemeUseCase;
import com.dordenex.theme.domain.usecases.GetCurrentThemeScenario;
import com.dordenex.theme.domain.usecases.GetCurrentThemeUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseBinderFactory implements Fa.b_2<GetCurrentThemeScenario> {
  private final Ia.a_2<CheckConfigContainsThemeUseCase> useCaseProvider;

  /**
   * Holds the GetCurrentThemeUseCase provider, whose value becomes the second argument to
   * newInstance.
   */
  private final Ia.a_2<GetCurrentThemeUseCase> repositoryProvider;

  public UseCaseBinderFactory(Ia.a_2<CheckConfigContainsThemeUseCase> useCaseProvider,
      Ia.a_2<GetCurrentThemeUseCase> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentThemeScenario get() {
    return newInstance(useCaseProvider.get(), repositoryProvider.get());
  }

  public static UseCaseBinderFactory create(
      Ia.a_2<CheckConfigContainsThemeUseCase> useCaseProvider,
      Ia.a_2<GetCurrentThemeUseCase> repositoryProvider) {
    return new UseCaseBinderFactory(useCaseProvider, repositoryProvider);
  }

  public static GetCurrentThemeScenario newInstance(CheckConfigContainsThemeUseCase useCase,
      GetCurrentThemeUseCase repository) {
    // Provides the same type as UseCaseProviderFactory but goes through ThemeScenarioModule
    // instead of ThemeModule, so the two factories can yield different scenarios from the same
    // inputs.
    return Fa.d_2.d(ThemeScenarioModule.Companion.provideGetCurrentThemeScenario(useCase, repository));
  }
}
