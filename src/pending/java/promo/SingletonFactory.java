/*
 * Supplies MediaNameComponentProvider objects without any inputs. create always returns the one
 * shared SingletonFactory held by InstanceHolder, which Java initialises on first access. get and
 * newInstance build a new MediaNameComponentProvider on every call.
 */
package promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingletonFactory implements Fa.b_2<MediaNameComponentProvider> {
  public static SingletonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MediaNameComponentProvider newInstance() {
    return new MediaNameComponentProvider();
  }

  @Override
  public MediaNameComponentProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
