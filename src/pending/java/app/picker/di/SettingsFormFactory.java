/*
 * Dagger Factory for MediaTypeComponentProvider built from a ListingsFeature, a Gson,
 * SecurePreferences and an ErrorHandler, each held as a provider. get resolves all four and
 * forwards them to newInstance; create wraps four providers in a new factory, and newInstance
 * constructs the product from values already in hand.
 */
package app.picker.di;

import com.google.gson.Gson;

import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import preferences.SecurePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsFormFactory implements Factory<MediaTypeComponentProvider> {
  private final Provider<ListingsFeature> coreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SecurePreferences> storeProvider;

  private final Provider<ErrorHandler> sessionProvider;

  public SettingsFormFactory(Provider<ListingsFeature> coreProvider, Provider<Gson> gsonProvider,
      Provider<SecurePreferences> storeProvider, Provider<ErrorHandler> sessionProvider) {
    this.coreProvider = coreProvider;
    this.gsonProvider = gsonProvider;
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MediaTypeComponentProvider get() {
    // Arguments are resolved left to right, core first and session last, and a new
    // MediaTypeComponentProvider is built per call.
    return newInstance(coreProvider.get(), gsonProvider.get(), storeProvider.get(), sessionProvider.get());
  }

  public static SettingsFormFactory create(Provider<ListingsFeature> coreProvider,
      Provider<Gson> gsonProvider, Provider<SecurePreferences> storeProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new SettingsFormFactory(coreProvider, gsonProvider, storeProvider, sessionProvider);
  }

  /**
   * Values reach the MediaTypeComponentProvider constructor in this exact order; since all four
   * types differ, a mismatched order does not compile.
   */
  public static MediaTypeComponentProvider newInstance(ListingsFeature core, Gson gson,
      SecurePreferences store, ErrorHandler session) {
    return new MediaTypeComponentProvider(core, gson, store, session);
  }
}
