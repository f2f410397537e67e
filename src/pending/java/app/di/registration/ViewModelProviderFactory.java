/*
 * Adapts FinalStepViewModelFactory to the RegistrationFactory interface, which the
 * registration-complete component injects into its fragment.
 */
package app.di.registration;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.auth.retgistration.impl.presentation.fragments.FinalStepViewModel;
import com.dordenex.auth.retgistration.impl.presentation.fragments.FinalStepViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ViewModelProviderFactory implements RegistrationFactory {
   private final FinalStepViewModelFactory finalStepViewModelFactory;

   ViewModelProviderFactory(FinalStepViewModelFactory finalStepViewModelFactory) {
      this.finalStepViewModelFactory = finalStepViewModelFactory;
   }

   public static Provider<RegistrationFactory> create(FinalStepViewModelFactory finalStepViewModelFactory) {
      // The InstanceFactory wrapper makes every get() return this single adapter, so all callers
      // share one FinalStepViewModelFactory.
      return InstanceFactory.create(new ViewModelProviderFactory(finalStepViewModelFactory));
   }

   @Override
   public FinalStepViewModel create(SavedStateHandle savedInstanceState) {
      // Each call forwards the SavedStateHandle to createViewModel; this adapter holds no view
      // model of its own.
      return finalStepViewModelFactory.createViewModel(savedInstanceState);
   }
}
