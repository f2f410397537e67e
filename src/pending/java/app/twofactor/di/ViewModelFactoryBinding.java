/*
 * Implements TwoFactorViewModelFactory by forwarding each create call, with its K_2 argument, to
 * the SessionProfile it was built around. provide builds one binding over the given module and
 * wraps it with InstanceFactory.a for use as a provider.
 */
package app.twofactor.di;

import androidx.lifecycle.K_2;

import com.dordenex.twofactor.impl.presentation.SessionProfile;
import com.dordenex.twofactor.impl.presentation.TwoFactorViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ViewModelFactoryBinding implements TwoFactorViewModelFactory {
  private final SessionProfile module;

  ViewModelFactoryBinding(SessionProfile module) {
    this.module = module;
  }

  @Override
  public TwoFactorViewModel create(K_2 handle) {
    return module.get(handle);
  }

  public static Provider<TwoFactorViewModelFactory> provide(SessionProfile module) {
    return InstanceFactory.a(new ViewModelFactoryBinding(module));
  }
}
