/*
 * Builds NavBarScreenFactory objects from five dependencies. The constructor, or the static
 * create, stores one Provider for each dependency. Each later get() reads a value from every
 * provider and passes the five values to newInstance, which calls the NavBarScreenFactory
 * constructor in one fixed order. Callers that already hold the resolved dependencies can call
 * newInstance directly and get the same construction path.
 */
package app.di.factory;

import app.core.provider.DependencyProvider;
import app.marketing.MarketingFeature;
import app.paymentmodel.ValueHolder;
import app.screenstate.ScreenState;
import app.state.StateHolder;

import dagger.internal.DaggerGenerated;
import app.di.registration.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompositeFactory implements Factory<NavBarScreenFactory> {
  private final Provider<ValueHolder> valueHolderProvider;

  private final Provider<StateHolder> stateHolderProvider;

  private final Provider<DependencyProvider> dependencyProviderProvider;

  private final Provider<MarketingFeature> marketingFeatureProvider;

  private final Provider<ScreenState> screenStateProvider;

  public CompositeFactory(Provider<ValueHolder> valueHolderProvider, Provider<StateHolder> stateHolderProvider,
      Provider<DependencyProvider> dependencyProviderProvider, Provider<MarketingFeature> marketingFeatureProvider,
      Provider<ScreenState> screenStateProvider) {
    this.valueHolderProvider = valueHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.dependencyProviderProvider = dependencyProviderProvider;
    this.marketingFeatureProvider = marketingFeatureProvider;
    this.screenStateProvider = screenStateProvider;
  }

  @Override
  public NavBarScreenFactory get() {
    // Every call builds a new NavBarScreenFactory. The providers are read left to right, so if one
    // throws, the later providers are not asked and nothing is constructed.
    return newInstance(valueHolderProvider.get(), stateHolderProvider.get(), dependencyProviderProvider.get(), marketingFeatureProvider.get(), screenStateProvider.get());
  }

  public static CompositeFactory create(Provider<ValueHolder> valueHolderProvider,
      Provider<StateHolder> stateHolderProvider, Provider<DependencyProvider> dependencyProviderProvider,
      Provider<MarketingFeature> marketingFeatureProvider, Provider<ScreenState> screenStateProvider) {
    // Same as the public constructor and does no null checks, so a null provider only fails later,
    // when get() dereferences it.
    return new CompositeFactory(valueHolderProvider, stateHolderProvider, dependencyProviderProvider, marketingFeatureProvider, screenStateProvider);
  }

  public static NavBarScreenFactory newInstance(ValueHolder valueHolder, StateHolder stateHolder,
      DependencyProvider dependencyProvider, MarketingFeature marketingFeature, ScreenState screenState) {
    // Shared by get() and by direct callers, so both paths construct the object identically.
    return new NavBarScreenFactory(valueHolder, stateHolder, dependencyProvider, marketingFeature, screenState);
  }
}
