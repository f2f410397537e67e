/*
 * Entry point for building a RegistrationStepsComponent. factory() returns a Builder whose create
 * method rejects any null argument with a NullPointerException and then constructs the component
 * implementation. That implementation receives the picker feature, router, resource manager and
 * counter store but stores none of them. Its three inject methods, one for each registration step
 * fragment, have empty bodies and leave the passed fragment unchanged.
 */
package app.di.registration;

import app.counter.CounterStore;
import app.picker.PickerFeature;
import app.resources.ResourceManager;
import app.routing.Router;

import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFirstStepFragment;
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSecondStepFragment;
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationThirdStepFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EmptyStepsComponentFactory {
  /**
   * Returns a new Builder on every call. Builder has no fields, so any two instances behave the
   * same.
   */
  public static RegistrationStepsComponent.Factory factory() {
    return new Builder();
  }

  private static final class Builder implements RegistrationStepsComponent.Factory {
    @Override
    public RegistrationStepsComponent create(PickerFeature pickerFeature, Router router,
        ResourceManager resourceManager, CounterStore counterStore) {
      // All four checks run before construction, so a null argument fails here rather than later
      // inside the component.
      Preconditions.checkNotNull(pickerFeature);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(resourceManager);
      Preconditions.checkNotNull(counterStore);
      return new EmptyStepsComponentImpl(pickerFeature, router, resourceManager, counterStore);
    }
  }

  private static final class EmptyStepsComponentImpl implements RegistrationStepsComponent {
    private final EmptyStepsComponentImpl component = this;

    private EmptyStepsComponentImpl(PickerFeature pickerFeatureParam, Router routerParam,
        ResourceManager resourceManagerParam, CounterStore counterStoreParam) {


    }

    @Override
    public void injectFirstStep(RegistrationFirstStepFragment fragment) {
    }

    @Override
    public void injectSecondStep(RegistrationSecondStepFragment fragment) {
    }

    @Override
    public void injectThirdStep(RegistrationThirdStepFragment fragment) {
    }
  }
}
