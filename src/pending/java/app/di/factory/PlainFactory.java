/*
 * Supplies NavigationScreenFactory objects, which take no dependencies. create() hands out one
 * shared PlainFactory, while get() and newInstance() build a new NavigationScreenFactory on every
 * call.
 */
package app.di.factory;

import dagger.internal.DaggerGenerated;
import app.di.registration.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlainFactory implements Factory<NavigationScreenFactory> {
  @Override
  public NavigationScreenFactory get() {
    return newInstance();
  }

  public static PlainFactory create() {
    return InstanceHolder.instance();
  }

  public static NavigationScreenFactory newInstance() {
    return new NavigationScreenFactory();
  }

  /**
   * The JVM initializes this nested class only on first use, so INSTANCE is built lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final PlainFactory INSTANCE = new PlainFactory();

    static PlainFactory instance() {
      return INSTANCE;
    }
  }
}
