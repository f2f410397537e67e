/*
 * Dagger Factory for CompanyComponentProvider built from a ListingsFeature and an ErrorHandler,
 * both held as providers. get resolves them and calls newInstance, which constructs the product
 * directly; create is the static way to build the factory from the two providers.
 */
package app.picker.di;

import app.errors.ErrorHandler;
import app.listings.ListingsFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileFactory implements Factory<CompanyComponentProvider> {
  private final Provider<ListingsFeature> coreProvider;

  private final Provider<ErrorHandler> sessionProvider;

  public ProfileFactory(Provider<ListingsFeature> coreProvider,
      Provider<ErrorHandler> sessionProvider) {
    this.coreProvider = coreProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CompanyComponentProvider get() {
    // coreProvider is queried before sessionProvider, and a new CompanyComponentProvider is made
    // on each call.
    return newInstance(coreProvider.get(), sessionProvider.get());
  }

  public static ProfileFactory create(Provider<ListingsFeature> coreProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new ProfileFactory(coreProvider, sessionProvider);
  }

  public static CompanyComponentProvider newInstance(ListingsFeature core, ErrorHandler session) {
    return new CompanyComponentProvider(core, session);
  }
}
