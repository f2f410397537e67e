/*
 * Builds a TwoFactorEnableViewModel from a single TwoFactorService: get() fetches the service from
 * the stored provider and passes it to the static newInstance, which callers already holding a
 * service can use directly.
 */
package app.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import twofactor.TwoFactorService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleInputFactoryI implements Fa.b_2<TwoFactorEnableViewModel> {
  private final Ia.a_2<TwoFactorService> provider;

  public SingleInputFactoryI(Ia.a_2<TwoFactorService> provider) {
    this.provider = provider;
  }

  @Override
  public TwoFactorEnableViewModel get() {
    // A new view model is constructed on every call; this factory keeps no instance between calls.
    return newInstance(provider.get());
  }

  public static SingleInputFactoryI create(Ia.a_2<TwoFactorService> provider) {
    return new SingleInputFactoryI(provider);
  }

  public static TwoFactorEnableViewModel newInstance(TwoFactorService twoFactorService) {
    return new TwoFactorEnableViewModel(twoFactorService);
  }
}
