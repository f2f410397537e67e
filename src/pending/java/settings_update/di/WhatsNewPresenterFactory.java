/*
 * Adapts the com.dordenex WhatsNewViewModelFactory to the WhatsNewViewModelFactory interface in
 * this package. create forwards the SavedStateHandle to the delegate's get and returns the
 * WhatsNewViewModel unchanged.
 */
package settings_update.di;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsNewPresenterFactory implements WhatsNewViewModelFactory {
  private final com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewViewModelFactory delegate;

  WhatsNewPresenterFactory(
      com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewViewModelFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public WhatsNewViewModel create(SavedStateHandle savedStateHandle) {
    return delegate.get(savedStateHandle);
  }

  // Called from WhatsNewComponent's initialize. Builds one adapter and returns it through Fa.c_2.a
  // as the Fa.e_2 that the component stores and reads on each inject.
  public static Fa.e_2<WhatsNewViewModelFactory> create(
      com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewViewModelFactory delegate) {
    return Fa.c_2.a(new WhatsNewPresenterFactory(delegate));
  }
}
