/*
 * Builds AuthTokenRepositoryImpl objects for Dagger from a TokenStorage: get asks the stored
 * provider for a storage instance on every call and passes it to newInstance. Each call therefore
 * yields a new repository, and whether instances share a TokenStorage depends on what the provider
 * returns.
 */
package auth2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import session.TokenStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ItemBindingFactory implements Factory<AuthTokenRepositoryImpl> {
  private final Provider<TokenStorage> provider;

  public ItemBindingFactory(Provider<TokenStorage> provider) {
    this.provider = provider;
  }

  public static ItemBindingFactory create(Provider<TokenStorage> provider) {
    return new ItemBindingFactory(provider);
  }

  public static AuthTokenRepositoryImpl newInstance(TokenStorage tokenStorage) {
    return new AuthTokenRepositoryImpl(tokenStorage);
  }

  @Override
  public AuthTokenRepositoryImpl get() {
    return newInstance(provider.get());
  }
}
