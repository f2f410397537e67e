/*
 * Dagger Factory for CountryComponentProvider that takes four inputs, a ListingsFeature, a Gson,
 * SecurePreferences and an ErrorHandler, each through its own provider. get resolves them and
 * passes the values to newInstance; create builds the factory from the four providers, and
 * newInstance builds the product from ready values.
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
public final class ReportSettingsFactory implements Factory<CountryComponentProvider> {
  private final Provider<ListingsFeature> coreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SecurePreferences> storeProvider;

  private final Provider<ErrorHandler> sessionProvider;

  public ReportSettingsFactory(Provider<ListingsFeature> coreProvider, Provider<Gson> gsonProvider,
      Provider<SecurePreferences> storeProvider, Provider<ErrorHandler> sessionProvider) {
    this.coreProvider = coreProvider;
    this.gsonProvider = gsonProvider;
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CountryComponentProvider get() {
    // Providers are queried in the order core, gson, store, session, and the product is rebuilt on
    // every call with nothing cached.
    return newInstance(coreProvider.get(), gsonProvider.get(), storeProvider.get(), sessionProvider.get());
  }

  public static ReportSettingsFactory create(Provider<ListingsFeature> coreProvider,
      Provider<Gson> gsonProvider, Provider<SecurePreferences> storeProvider,
      Provider<ErrorHandler> sessionProvider) {
    return new ReportSettingsFactory(coreProvider, gsonProvider, storeProvider, sessionProvider);
  }

  /**
   * The parameter order here must match the CountryComponentProvider constructor; the four types
   * differ, so a swap is rejected at compile time.
   */
  public static CountryComponentProvider newInstance(ListingsFeature core, Gson gson,
      SecurePreferences store, ErrorHandler session) {
    return new CountryComponentProvider(core, gson, store, session);
  }
}
