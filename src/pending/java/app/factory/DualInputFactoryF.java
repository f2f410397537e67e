/*
 * Creates TwoFactorStatusViewModel objects, each from a TwoFactorService and an AuthTokenStore.
 * The instance get() obtains both from the providers given at construction and delegates to the
 * static newInstance. The static create offers the same construction as the public constructor.
 */
package app.factory;

import auth.token.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import twofactor.TwoFactorService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DualInputFactoryF implements Fa.b_2<TwoFactorStatusViewModel> {
  private final Ia.a_2<TwoFactorService> firstProvider;

  private final Ia.a_2<AuthTokenStore> secondProvider;

  public DualInputFactoryF(Ia.a_2<TwoFactorService> firstProvider,
      Ia.a_2<AuthTokenStore> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public TwoFactorStatusViewModel get() {
    // The arguments are evaluated in order, so the service provider is called before the token
    // store provider, and a fresh view model results from each call.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static DualInputFactoryF create(Ia.a_2<TwoFactorService> firstProvider,
      Ia.a_2<AuthTokenStore> secondProvider) {
    return new DualInputFactoryF(firstProvider, secondProvider);
  }

  public static TwoFactorStatusViewModel newInstance(TwoFactorService twoFactorService,
      AuthTokenStore authTokenStore) {
    return new TwoFactorStatusViewModel(twoFactorService, authTokenStore);
  }
}
