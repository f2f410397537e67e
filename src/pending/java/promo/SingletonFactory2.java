/*
 * Gives out MediaSizeComponentProvider objects without inputs. create returns the single
 * SingletonFactory2 stored in InstanceHolder, set up when that nested class is first used, while
 * get and newInstance construct a new MediaSizeComponentProvider each time.
 */
package promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingletonFactory2 implements Fa.b_2<MediaSizeComponentProvider> {
  public static SingletonFactory2 create() {
    return InstanceHolder.getInstance();
  }

  public static MediaSizeComponentProvider newInstance() {
    return new MediaSizeComponentProvider();
  }

  @Override
  public MediaSizeComponentProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory2 INSTANCE = new SingletonFactory2();

    static SingletonFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
