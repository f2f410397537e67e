/*
 * Wires the theme feature by hand. newComponentFactory returns a factory whose create stores a
 * data source and a feature config in a component. The component's accessors then build use cases,
 * a repository and a router from those two values on demand. No field caches a built object, so
 * each accessor call constructs fresh objects: getThemeStreamScenario builds a new check use case,
 * a new repository and a new stream use case every time.
 */
package app.theme.di;

import com.dordenex.theme.domain.usecases.CheckConfigContainsThemeUseCase;
import com.dordenex.theme.domain.usecases.GetThemeStreamScenario;
import com.dordenex.theme.domain.usecases.GetThemeStreamUseCase;
import router.ThemeRouter;
import router.ThemeRouterImpl;
import dagger.internal.DaggerGenerated;
import feature.FeatureProvider;
import themes.data.ThemesLocalDataSource;
import themes.data.ThemesRepositoryImpl;

@DaggerGenerated
public final class DaggerThemeFeatureComponent {
  public static ThemeFeatureComponent.Factory newComponentFactory() {
    return new ComponentFactoryImpl();
  }

  private static final class ThemeComponentImpl implements ThemeFeatureComponent {
    private final ThemeComponentImpl component = this;

    private final FeatureProvider config;

    private final ThemesLocalDataSource dataSource;

    private ThemeComponentImpl(ThemesLocalDataSource dataSourceParam,
        FeatureProvider configParam) {

      this.config = configParam;
      this.dataSource = dataSourceParam;
    }

    private CheckConfigContainsThemeUseCase checkConfigContainsThemeUseCase(
        ) {
      return new CheckConfigContainsThemeUseCase(config);
    }

    private GetThemeStreamUseCase getThemeStreamUseCase(
        ) {
      return new GetThemeStreamUseCase(themesRepositoryImpl());
    }

    private ThemesRepositoryImpl themesRepositoryImpl(
        ) {
      return new ThemesRepositoryImpl(dataSource);
    }

    @Override
    public ThemeRouter getThemeRouter() {
      // Returns a new router on every call; it takes none of the stored values.
      return new ThemeRouterImpl();
    }

    @Override
    public GetThemeStreamScenario getThemeStreamScenario() {
      // Combines the config-check use case with the stream use case, which reads through a
      // repository over the stored data source, via UseCaseModuleFactory's static provider.
      return UseCaseModuleFactory.provideGetThemeStreamScenario(checkConfigContainsThemeUseCase(),
          getThemeStreamUseCase());
    }
  }

  private static final class ComponentFactoryImpl implements ThemeFeatureComponent.Factory {
    @Override
    public ThemeFeatureComponent create(ThemesLocalDataSource dataSource, FeatureProvider config) {
      // Both arguments go through Fa.d_2.a, data source first, before the component is
      // constructed.
      Fa.d_2.a(dataSource);
      Fa.d_2.a(config);
      return new ThemeComponentImpl(dataSource, config);
    }
  }
}
