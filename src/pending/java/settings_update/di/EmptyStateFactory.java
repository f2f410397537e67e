/*
 * Supplies UpdateAvailableComponentProvider objects that need no inputs. get and newInstance each
 * build a new one on every call, while create always returns the single EmptyStateFactory kept by
 * InstanceHolder.
 */
package settings_update.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmptyStateFactory implements Fa.b_2<UpdateAvailableComponentProvider> {
  @Override
  public UpdateAvailableComponentProvider get() {
    return newInstance();
  }

  public static EmptyStateFactory create() {
    return InstanceHolder.instance();
  }

  public static UpdateAvailableComponentProvider newInstance() {
    return new UpdateAvailableComponentProvider();
  }

  // INSTANCE is set when this nested class is first initialized, which under the JVM's class
  // initialization rules happens on the first create call.
  private static final class InstanceHolder {
    private static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    static EmptyStateFactory instance() {
      return INSTANCE;
    }
  }
}
