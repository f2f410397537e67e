/*
 * Adapts ProfileViewModelFactory to ProfileViewModelAssistedFactory by forwarding each
 * SavedStateHandle to createViewModel. The static create wraps one such adapter with Fa.c_2.a,
 * giving the profile component the viewModelFactoryProvider it injects into ProfileFragment.
 */
package app.profile.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.profile.impl.presentation.profile.ProfileViewModel;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ProfileViewModelProviderFactory implements ProfileViewModelAssistedFactory {
  private final com.dordenex.profile.impl.presentation.profile.ProfileViewModelFactory factory;

  ProfileViewModelProviderFactory(
      com.dordenex.profile.impl.presentation.profile.ProfileViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }

  public static Fa.e_2<ProfileViewModelAssistedFactory> create(
      com.dordenex.profile.impl.presentation.profile.ProfileViewModelFactory factory) {
    return Fa.c_2.a(new ProfileViewModelProviderFactory(factory));
  }
}
