/*
 * Acts as an Fa.b_2 for MarketingIdDialogComponentBuilder: get builds a new builder through
 * newFilterState on every call, so callers never share one. The single FilterStateProvider lives
 * in the nested Holder, which Java initializes only when instance() first reaches it.
 */
package mileTia;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterStateProvider implements Fa.b_2<MarketingIdDialogComponentBuilder> {
  private static final class Holder {
    private static final FilterStateProvider INSTANCE = new FilterStateProvider();

    static FilterStateProvider instance() {
      return INSTANCE;
    }
  }

  public static FilterStateProvider instance() {
    return Holder.instance();
  }

  public static MarketingIdDialogComponentBuilder newFilterState() {
    return new MarketingIdDialogComponentBuilder();
  }

  @Override
  public MarketingIdDialogComponentBuilder get() {
    return newFilterState();
  }
}
