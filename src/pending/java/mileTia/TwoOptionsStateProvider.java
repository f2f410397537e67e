/*
 * Acts as an Fa.b_2 for CalendarDialogComponentBuilder: get calls newTwoOptionsState, which
 * constructs a new builder every time, so callers never receive a shared one. The single provider
 * instance lives in the nested Holder, which Java initializes on the first instance() call.
 */
package mileTia;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TwoOptionsStateProvider implements Fa.b_2<CalendarDialogComponentBuilder> {
  private static final class Holder {
    private static final TwoOptionsStateProvider INSTANCE = new TwoOptionsStateProvider();

    static TwoOptionsStateProvider instance() {
      return INSTANCE;
    }
  }

  public static TwoOptionsStateProvider instance() {
    return Holder.instance();
  }

  public static CalendarDialogComponentBuilder newTwoOptionsState() {
    return new CalendarDialogComponentBuilder();
  }

  @Override
  public CalendarDialogComponentBuilder get() {
    return newTwoOptionsState();
  }
}
