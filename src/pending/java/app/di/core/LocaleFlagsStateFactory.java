/*
 * Adapts AuthComponent.Holder.provideLocaleFlagsState to Dagger's Factory interface. create always
 * returns one shared factory, which is held in a nested holder class and created when that class
 * is first used. get delegates to the static provide method, which passes the value through
 * Preconditions.d before returning it.
 */
package app.di.core;

import app.reference.LocaleFlagsState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocaleFlagsStateFactory implements Factory<LocaleFlagsState> {
  @Override
  public LocaleFlagsState get() {
    return provideLocaleFlagsState();
  }

  public static LocaleFlagsStateFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LocaleFlagsState provideLocaleFlagsState() {
    return Preconditions.d(AuthComponent.Holder.provideLocaleFlagsState());
  }

  private static final class InstanceHolder {
    private static final LocaleFlagsStateFactory INSTANCE = new LocaleFlagsStateFactory();

    static LocaleFlagsStateFactory getInstance() {
      return INSTANCE;
    }
  }
}
