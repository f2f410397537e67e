/*
 * Creates a TwoFactorCodeViewModel from one TwoFactorService: get() reads the service from its
 * provider and delegates to the static newInstance, which can also be called directly with a
 * service.
 */
package app.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import twofactor.TwoFactorService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleInputFactoryK implements Fa.b_2<TwoFactorCodeViewModel> {
  private final Ia.a_2<TwoFactorService> provider;

  public SingleInputFactoryK(Ia.a_2<TwoFactorService> provider) {
    this.provider = provider;
  }

  @Override
  public TwoFactorCodeViewModel get() {
    // The provider is read again on each call and a separate view model is returned each time.
    return newInstance(provider.get());
  }

  public static SingleInputFactoryK create(Ia.a_2<TwoFactorService> provider) {
    return new SingleInputFactoryK(provider);
  }

  public static TwoFactorCodeViewModel newInstance(TwoFactorService twoFactorService) {
    return new TwoFactorCodeViewModel(twoFactorService);
  }
}
