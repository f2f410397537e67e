/*
 * Wires the test-section input dialog from a single Router. factory() returns a creator that
 * rejects a null router and builds the component. Its initialize() wraps the router in an
 * InstanceFactory, builds a TestSectionInputDialogViewModelFactory from it and wraps that in a
 * DialogFactoryProvider. inject() then sets the dialog's view-model factory from that provider.
 */
package app.testsection;

import com.dordenex.test_section.impl.presentation.dialog.TestSectionInputDialog;
import com.dordenex.test_section.impl.presentation.dialog.TestSectionInputDialogMembersInjector;
import com.dordenex.test_section.impl.presentation.dialog.TestSectionInputDialogViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import router.Router;

@DaggerGenerated
public final class TestSectionInputDialogComponents {
  public static TestSectionInputDialogComponent.TestSectionInputDialogComponentFactory factory() {
    return new DialogComponentFactory();
  }

  private static final class DialogComponentFactory implements TestSectionInputDialogComponent.TestSectionInputDialogComponentFactory {
    @Override
    public TestSectionInputDialogComponent create(Router dependency) {
      Preconditions.checkNotNull(dependency);
      return new DialogComponentImpl(dependency);
    }
  }

  private static final class DialogComponentImpl implements TestSectionInputDialogComponent {
    private final DialogComponentImpl self = this;

    private Provider<Router> dependenciesProvider;

    private TestSectionInputDialogViewModelFactory dialogModule;

    private Provider<TestSectionDialogFactory> presenterProvider;

    private DialogComponentImpl(Router dependency) {

      initialize(dependency);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Router dependency) {
      // The three steps must run in this order: each reads the field assigned just before it, and
      // moving one earlier would pass null into its create() call.
      this.dependenciesProvider = InstanceFactory.create(dependency);
      this.dialogModule = TestSectionInputDialogViewModelFactory.create(dependenciesProvider);
      this.presenterProvider = DialogFactoryProvider.create(dialogModule);
    }

    private TestSectionInputDialog injectTestSectionInputDialog(TestSectionInputDialog instance) {
      // The provider comes from InstanceFactory, so every dialog injected by this component gets
      // the same DialogFactoryProvider instance.
      TestSectionInputDialogMembersInjector.injectViewModel(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(TestSectionInputDialog dialog) {
      injectTestSectionInputDialog(dialog);
    }
  }
}
