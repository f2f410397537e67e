/*
 * Builds a TwoFactorAuthViewModel from a TwoFactorService and an AuthTokenStore. The instance
 * get() pulls both values from the stored providers on each call and hands them to the static
 * newInstance. Callers that already hold both values can call newInstance directly, and the static
 * create is an alternative to the constructor.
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
public final class DualInputFactoryA implements Fa.b_2<TwoFactorAuthViewModel> {
  private final Ia.a_2<TwoFactorService> firstProvider;

  private final Ia.a_2<AuthTokenStore> secondProvider;

  public DualInputFactoryA(Ia.a_2<TwoFactorService> firstProvider,
      Ia.a_2<AuthTokenStore> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public TwoFactorAuthViewModel get() {
    // Java evaluates the arguments left to right, so the TwoFactorService provider is queried
    // before the AuthTokenStore provider; each call constructs a new view model.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static DualInputFactoryA create(Ia.a_2<TwoFactorService> firstProvider,
      Ia.a_2<AuthTokenStore> secondProvider) {
    return new DualInputFactoryA(firstProvider, secondProvider);
  }

  public static TwoFactorAuthViewModel newInstance(TwoFactorService twoFactorService,
      AuthTokenStore authTokenStore) {
    return new TwoFactorAuthViewModel(twoFactorService, authTokenStore);
  }
}
