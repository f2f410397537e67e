/*
 * Supplies a GetCurrentThemeScenario from a config-check use case and a current-theme use case,
 * pulled from the two stored providers whenever get() runs. It produces the same type from the
 * same inputs as UseCaseBinderFactory. It differs only in delegating to ThemeModule's companion
 * rather than ThemeScenarioModule's.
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
public final class UseCaseProviderFactory implements Fa.b_2<GetCurrentThemeScenario> {
  private final Ia.a_2<CheckConfigContainsThemeUseCase> useCaseProvider;

  /**
   * Yields the GetCurrentThemeUseCase, which is passed second to newInstance.
   */
  private final Ia.a_2<GetCurrentThemeUseCase> repositoryProvider;

  public UseCaseProviderFactory(Ia.a_2<CheckConfigContainsThemeUseCase> useCaseProvider,
      Ia.a_2<GetCurrentThemeUseCase> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentThemeScenario get() {
    return newInstance(useCaseProvider.get(), repositoryProvider.get());
  }

  public static UseCaseProviderFactory create(
      Ia.a_2<CheckConfigContainsThemeUseCase> useCaseProvider,
      Ia.a_2<GetCurrentThemeUseCase> repositoryProvider) {
    return new UseCaseProviderFactory(useCaseProvider, repositoryProvider);
  }

  public static GetCurrentThemeScenario newInstance(CheckConfigContainsThemeUseCase useCase,
      GetCurrentThemeUseCase repository) {
    // A change to which module builds this scenario needs checking against UseCaseBinderFactory,
    // since both expose GetCurrentThemeScenario and either may be the one in use.
    return Fa.d_2.d(ThemeModule.Companion.provideGetCurrentThemeScenario(useCase, repository));
  }
}
