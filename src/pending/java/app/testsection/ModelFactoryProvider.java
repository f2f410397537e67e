/*
 * Adapts a TestSectionViewModelFactory to TestSectionScreenFactory by forwarding
 * create(stateHandle) to the factory's get, which returns a TestSettingsViewModel. The static
 * create() wraps a single adapter in an InstanceFactory, so its provider returns that one object
 * on every call.
 */
package app.testsection;

import androidx.lifecycle.K_2;
import com.dordenex.test_section.impl.presentation.TestSettingsViewModel;
import com.dordenex.test_section.impl.presentation.TestSectionViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ModelFactoryProvider implements TestSectionScreenFactory {
  private final TestSectionViewModelFactory module;

  ModelFactoryProvider(TestSectionViewModelFactory module) {
    this.module = module;
  }

  public static Provider<TestSectionScreenFactory> create(TestSectionViewModelFactory module) {
    return InstanceFactory.create(new ModelFactoryProvider(module));
  }

  @Override
  public TestSettingsViewModel create(K_2 stateHandle) {
    return module.get(stateHandle);
  }
}
