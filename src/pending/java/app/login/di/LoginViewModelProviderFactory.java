/*
 * Adapts a LoginViewModel_Factory to the LoginViewModelFactory interface: create forwards the
 * SavedStateHandle to createViewModel and returns its LoginViewModel. provide wraps one adapter in
 * an InstanceFactory, so each get() returns that same adapter.
 */
package app.login.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.auth.login.impl.presentation.LoginViewModel;
import com.dordenex.auth.login.impl.presentation.LoginViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LoginViewModelProviderFactory implements LoginViewModelFactory {
  private final LoginViewModel_Factory presenterFactory;

  LoginViewModelProviderFactory(LoginViewModel_Factory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  @Override
  public LoginViewModel create(SavedStateHandle savedStateHandle) {
    return presenterFactory.createViewModel(savedStateHandle);
  }

  public static Provider<LoginViewModelFactory> provide(LoginViewModel_Factory presenterFactory) {
    return InstanceFactory.create(new LoginViewModelProviderFactory(presenterFactory));
  }
}
