/*
 * Turns a MediaTypePresenter into a MediaTypeViewModelFactory: create passes the savedStateHandle
 * on to the presenter's get and returns the resulting MediaTypeViewModel. The static create
 * constructs one adapter and wraps it in InstanceFactory, so that provider yields the same adapter
 * on each get.
 */
package app.picker.di;

import androidx.lifecycle.K_2;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.MediaTypePresenter;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.MediaTypeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MediaTypeViewModelFactory2 implements MediaTypeViewModelFactory {
  private final MediaTypePresenter delegateFactory;

  MediaTypeViewModelFactory2(MediaTypePresenter delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaTypeViewModel create(K_2 savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<MediaTypeViewModelFactory> create(MediaTypePresenter delegateFactory) {
    return InstanceFactory.create(new MediaTypeViewModelFactory2(delegateFactory));
  }
}
