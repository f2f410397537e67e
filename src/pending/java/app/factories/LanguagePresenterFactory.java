/*
 * Builds LanguagePresenter instances from two dependency providers, one for a SiteApi and one for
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
public final class LanguagePresenterFactory implements DependencyFactory<LanguagePresenter> {
  private final DependencyProvider<SiteApi> api;

  private final DependencyProvider<AuthTokenStore> authTokenStore;

  public LanguagePresenterFactory(DependencyProvider<SiteApi> api,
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
  public LanguagePresenter get() {
    return newInstance(api.get(), authTokenStore.get());
  }

  public static LanguagePresenterFactory create(DependencyProvider<SiteApi> api,
      DependencyProvider<AuthTokenStore> authTokenStore) {
    return new LanguagePresenterFactory(api, authTokenStore);
  }

  public static LanguagePresenter newInstance(SiteApi api, AuthTokenStore authTokenStore) {
    return new LanguagePresenter(api, authTokenStore);
  }
}
