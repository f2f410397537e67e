/*
 * Adapts StarterViewModelFactory to the PresenterCreator interface, so a presenter is created from
 * a SavedStateHandle by delegating to the factory.
 */
package starter.component;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.starter.impl.presentation.StarterViewModel;
import com.dordenex.starter.impl.presentation.StarterViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class StarterPresenterCreatorImpl implements PresenterCreator {
  private final StarterViewModelFactory componentImpl;

  StarterPresenterCreatorImpl(StarterViewModelFactory componentImpl) {
    this.componentImpl = componentImpl;
  }

  /**
   * Wraps a single creator in InstanceFactory, so every get on the returned provider yields that
   * same object.
   */
  public static Provider<PresenterCreator> provide(StarterViewModelFactory componentImpl) {
    return InstanceFactory.create(new StarterPresenterCreatorImpl(componentImpl));
  }

  @Override
  public StarterViewModel createPresenter(SavedStateHandle savedStateHandle) {
    return componentImpl.get(savedStateHandle);
  }
}
