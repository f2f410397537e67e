/*
 * Acts as an Fa.b_2 for PlayerIdDialogComponentBuilder: get calls newPlayerIdState, which
 * constructs a new builder each time, so nothing is reused between calls. The single provider
 * instance sits in the nested Holder, which Java initializes only on the first instance() call.
 */
package mileTia;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlayerIdStateProvider implements Fa.b_2<PlayerIdDialogComponentBuilder> {
  private static final class Holder {
    private static final PlayerIdStateProvider INSTANCE = new PlayerIdStateProvider();

    static PlayerIdStateProvider instance() {
      return INSTANCE;
    }
  }

  public static PlayerIdStateProvider instance() {
    return Holder.instance();
  }

  public static PlayerIdDialogComponentBuilder newPlayerIdState() {
    return new PlayerIdDialogComponentBuilder();
  }

  @Override
  public PlayerIdDialogComponentBuilder get() {
    return newPlayerIdState();
  }
}
