/*
 * Supplies TestSectionInputDialogProvider objects that need no inputs. create() returns one shared
 * factory, held in a nested holder class so it is built on first use. get() and newInstance()
 * still construct a new provider object on each call.
 */
package app.testsection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateModelFactory implements Factory<TestSectionInputDialogProvider> {
  @Override
  public TestSectionInputDialogProvider get() {
    return newInstance();
  }

  public static StateModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestSectionInputDialogProvider newInstance() {
    return new TestSectionInputDialogProvider();
  }

  private static final class InstanceHolder {
    private static final StateModelFactory INSTANCE = new StateModelFactory();
  }
}
