/*
 * Builds CountryPresenter instances from two dependency providers, one for a SiteApi and one for
 * an AuthTokenStore. create is a static equivalent of the constructor. newInstance serves callers
 * that already hold both dependencies.
 */
package app.factories;

import app.api.SiteApi;
import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import factory.DependencyFactory;
import provider.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryPresenterFactory implements DependencyFactory<CountryPresenter> {
  private final DependencyProvider<SiteApi> api;

  private final DependencyProvider<AuthTokenStore> authTokenStore;

  public CountryPresenterFactory(DependencyProvider<SiteApi> api,
      DependencyProvider<AuthTokenStore> authTokenStore) {
    this.api = api;
    this.authTokenStore = authTokenStore;
  }

  /**
   * The providers are queried on every call, not at construction, and newInstance uses new. So
   * each get returns a distinct presenter built from whatever the providers hand back at that
   * moment.
   */
  @Override
  public CountryPresenter get() {
    return newInstance(api.get(), authTokenStore.get());
  }

  public static CountryPresenterFactory create(DependencyProvider<SiteApi> api,
      DependencyProvider<AuthTokenStore> authTokenStore) {
    return new CountryPresenterFactory(api, authTokenStore);
  }

  public static CountryPresenter newInstance(SiteApi api, AuthTokenStore authTokenStore) {
    return new CountryPresenter(api, authTokenStore);
  }
}
