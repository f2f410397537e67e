/*
 * Adapts ZenraLorViewModelFactory to ZenraLorAssistedFactory, so a caller needs only a
 * SavedStateHandle to get a ZenraLorViewModel.
 */
package app.zenralor.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.auth.password_restore.impl.presentation.ZenraLorViewModel;
import com.dordenex.auth.password_restore.impl.presentation.ZenraLorViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ZenraLorViewModelProvider implements ZenraLorAssistedFactory {
  private final ZenraLorViewModelFactory viewModelComponent;

  ZenraLorViewModelProvider(ZenraLorViewModelFactory viewModelComponent) {
    this.viewModelComponent = viewModelComponent;
  }

  public static Provider<ZenraLorAssistedFactory> create(
      ZenraLorViewModelFactory viewModelComponent) {
    // Wraps one new adapter in InstanceFactory, so every get() on the result returns that same
    // adapter.
    return InstanceFactory.create(new ZenraLorViewModelProvider(viewModelComponent));
  }

  @Override
  public ZenraLorViewModel create(SavedStateHandle handle) {
    // Passes the handle unchanged to createViewModel and returns its result.
    return viewModelComponent.createViewModel(handle);
  }
}
