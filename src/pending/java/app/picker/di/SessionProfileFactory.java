/*
 * Dagger Factory for CurrencyComponentProvider with the same two inputs as ProfileFactory, a
 * ListingsFeature and an ErrorHandler, but a different product. get resolves both providers and
 * calls newInstance, which constructs the product; create builds the factory from the providers.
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
public final class SessionProfileFactory implements Factory<CurrencyComponentProvider> {
  private final Provider<ListingsFeature> coreProvider;

  private final Provider<ErrorHandler> sessionProvider;

  public SessionProfileFactory(Provider<ListingsFeature> coreProvider,
      Provider<ErrorHandler> sessionProvider) {
    this.coreProvider = coreProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CurrencyComponentProvider get() {
    // Each call queries coreProvider then sessionProvider and returns a newly constructed
    // CurrencyComponentProvider.
    return newInstance(coreProvider.get(), sessionProvider.get());
  }

  public static SessionProfileFactory create(Provider<ListingsFeature> coreProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new SessionProfileFactory(coreProvider, sessionProvider);
  }

  public static CurrencyComponentProvider newInstance(ListingsFeature core, ErrorHandler session) {
    return new CurrencyComponentProvider(core, session);
  }
}
