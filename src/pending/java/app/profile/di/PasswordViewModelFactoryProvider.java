/*
 * Adapts ChangePasswordViewModelFactory to the ChangePasswordViewModelAssistedFactory interface:
 * create forwards the SavedStateHandle to createViewModel. The static create builds one adapter
 * around the given factory and returns it wrapped by Fa.c_2.a, which is how the change-password
 * component obtains its viewModelFactoryProvider.
 */
package app.profile.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.profile.impl.presentation.password.ChangePasswordViewModel;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PasswordViewModelFactoryProvider implements ChangePasswordViewModelAssistedFactory {
  private final com.dordenex.profile.impl.presentation.password.ChangePasswordViewModelFactory factory;

  PasswordViewModelFactoryProvider(
      com.dordenex.profile.impl.presentation.password.ChangePasswordViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public ChangePasswordViewModel create(SavedStateHandle savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }

  public static Fa.e_2<ChangePasswordViewModelAssistedFactory> create(
      com.dordenex.profile.impl.presentation.password.ChangePasswordViewModelFactory factory) {
    return Fa.c_2.a(new PasswordViewModelFactoryProvider(factory));
  }
}
