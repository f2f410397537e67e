/*
 * Acts as an Fa.b_2 for SubIdDialogComponentBuilder: each get goes through newSubIdState and
 * constructs a new builder. The one SubIdStateProvider is held in the nested Holder, which Java
 * initializes only when instance() first touches it.
 */
package mileTia;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubIdStateProvider implements Fa.b_2<SubIdDialogComponentBuilder> {
  private static final class Holder {
    private static final SubIdStateProvider INSTANCE = new SubIdStateProvider();

    static SubIdStateProvider instance() {
      return INSTANCE;
    }
  }

  public static SubIdStateProvider instance() {
    return Holder.instance();
  }

  public static SubIdDialogComponentBuilder newSubIdState() {
    return new SubIdDialogComponentBuilder();
  }

  @Override
  public SubIdDialogComponentBuilder get() {
    return newSubIdState();
  }
}
