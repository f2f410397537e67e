/*
 * Adapts the com.dordenex AppUpdateViewModelFactory to this package's AppUpdateViewModelFactory
 * interface. create forwards the SavedStateHandle to the delegate's get and returns its
 * AppUpdateViewModel unchanged.
 */
package settings_update.di;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdatePresenterFactory implements AppUpdateViewModelFactory {
  private final com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateViewModelFactory delegate;

  AppUpdatePresenterFactory(
      com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateViewModelFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public AppUpdateViewModel create(SavedStateHandle savedStateHandle) {
    return delegate.get(savedStateHandle);
  }

  // Called from AppUpdateComponent2.initialize. Builds one adapter around the delegate and returns
  // it through Fa.c_2.a as the Fa.e_2 that the component stores.
  public static Fa.e_2<AppUpdateViewModelFactory> create(
      com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateViewModelFactory delegate) {
    return Fa.c_2.a(new AppUpdatePresenterFactory(delegate));
  }
}
