/*
 * Supplies WhatsNewComponentProvider objects that need no inputs. get and newInstance build a new
 * one on each call, while create always returns the one WhatsNewComponentProviderFactory held by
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
public final class WhatsNewComponentProviderFactory implements Fa.b_2<WhatsNewComponentProvider> {
  @Override
  public WhatsNewComponentProvider get() {
    return newInstance();
  }

  public static WhatsNewComponentProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static WhatsNewComponentProvider newInstance() {
    return new WhatsNewComponentProvider();
  }

  // The holder's static field is set when the holder class is first initialized, which happens on
  // the first create call.
  private static final class InstanceHolder {
    private static final WhatsNewComponentProviderFactory INSTANCE = new WhatsNewComponentProviderFactory();

    static WhatsNewComponentProviderFactory instance() {
      return INSTANCE;
    }
  }
}
