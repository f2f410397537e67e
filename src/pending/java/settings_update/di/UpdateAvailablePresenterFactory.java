/*
 * Adapts the com.dordenex UpdateAvailableViewModelFactory to this package's
 * UpdateAvailableViewModelFactory interface. create passes the SavedStateHandle to the delegate's
 * get and returns its UpdateAvailableViewModel as is.
 */
package settings_update.di;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateAvailablePresenterFactory implements UpdateAvailableViewModelFactory {
  private final com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableViewModelFactory delegate;

  UpdateAvailablePresenterFactory(
      com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableViewModelFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public UpdateAvailableViewModel create(SavedStateHandle savedStateHandle) {
    return delegate.get(savedStateHandle);
  }

  // Called from UpdateAvailableComponent's initialize. Builds one adapter around the delegate and
  // returns it through Fa.c_2.a as the Fa.e_2 that component stores.
  public static Fa.e_2<UpdateAvailableViewModelFactory> create(
      com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableViewModelFactory delegate) {
    return Fa.c_2.a(new UpdateAvailablePresenterFactory(delegate));
  }
}
