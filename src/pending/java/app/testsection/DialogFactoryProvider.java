/*
 * Adapts a TestSectionInputDialogViewModelFactory to the TestSectionDialogFactory interface:
 * create(stateHandle) forwards to the factory's get and returns its TestSectionInputViewModel. The
 * static create(factory) wraps one adapter in an InstanceFactory, so every get() on that provider
 * yields the same adapter instance.
 */
package app.testsection;

import androidx.lifecycle.K_2;
import com.dordenex.test_section.impl.presentation.dialog.TestSectionInputDialogViewModelFactory;
import com.dordenex.test_section.impl.presentation.dialog.TestSectionInputViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DialogFactoryProvider implements TestSectionDialogFactory {
  private final TestSectionInputDialogViewModelFactory dialogModule;

  DialogFactoryProvider(TestSectionInputDialogViewModelFactory dialogModule) {
    this.dialogModule = dialogModule;
  }

  public static Provider<TestSectionDialogFactory> create(
      TestSectionInputDialogViewModelFactory dialogModule) {
    return InstanceFactory.create(new DialogFactoryProvider(dialogModule));
  }

  @Override
  public TestSectionInputViewModel create(K_2 stateHandle) {
    return dialogModule.get(stateHandle);
  }
}
