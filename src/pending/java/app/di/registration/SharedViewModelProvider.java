/*
 * Adapts a RegistrationSharedViewModelComponent to the RegistrationSharedViewModelFactory
 * interface, so a fragment can request its shared view model with a SavedStateHandle.
 */
package app.di.registration;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSharedViewModel;
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSharedViewModelComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SharedViewModelProvider implements RegistrationSharedViewModelFactory {
   private final RegistrationSharedViewModelComponent component;

   SharedViewModelProvider(RegistrationSharedViewModelComponent component) {
      this.component = component;
   }

   public static Provider<RegistrationSharedViewModelFactory> create(
           RegistrationSharedViewModelComponent component) {
      // Wrapped in InstanceFactory, so each get() on the returned provider yields this one adapter
      // around the given component.
      return InstanceFactory.create(new SharedViewModelProvider(component));
   }

   @Override
   public RegistrationSharedViewModel create(SavedStateHandle savedStateHandle) {
      // Each request is forwarded with its own SavedStateHandle; the component decides how the
      // view model is built.
      return component.createSharedViewModel(savedStateHandle);
   }
}
