/*
 * Builds a DaggerAuthComponent from three dependencies held in a_2 fields. get resolves all three
 * and constructs a new component each time. The static newInstance lets callers pass ready values
 * and skip the fields.
 */
package auth.di;

import app.auth2.ServiceGenerator;

import auth.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import Fa.b_2;
import Ia.a_2;

import session.TokenStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompositeFactory implements b_2<DaggerAuthComponent> {
  /**
   * The three fields are set once in the constructor and read only in get.
   */
  private final a_2<TokenStorage> tokenStorageProvider;

  private final a_2<ServiceGenerator> serviceGeneratorProvider;

  private final a_2<AuthRepository> authRepositoryProvider;

  public CompositeFactory(a_2<TokenStorage> tokenStorageProvider,
      a_2<ServiceGenerator> serviceGeneratorProvider,
      a_2<AuthRepository> authRepositoryProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Calls get on each field in order (token storage, service generator, repository) and builds a
   * fresh component per call, with no caching in this class.
   */
  @Override
  public DaggerAuthComponent get() {
    return newInstance(tokenStorageProvider.get(), serviceGeneratorProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor, offered as a static entry point.
   */
  public static CompositeFactory create(a_2<TokenStorage> tokenStorageProvider,
      a_2<ServiceGenerator> serviceGeneratorProvider,
      a_2<AuthRepository> authRepositoryProvider) {
    return new CompositeFactory(tokenStorageProvider, serviceGeneratorProvider, authRepositoryProvider);
  }

  /**
   * Constructs the component directly from values, used by get after it resolves the fields.
   */
  public static DaggerAuthComponent newInstance(TokenStorage tokenStorage,
      ServiceGenerator serviceGenerator, AuthRepository authRepository) {
    return new DaggerAuthComponent(tokenStorage, serviceGenerator, authRepository);
  }
}
