/*
 * Binds one rolling calendar item, a ConstraintLayout holding a selection Badge and three text
 * views for date or year, month and year. inflate builds the item as its own root, adds it to the
 * parent only on request, and binds it. bind needs all four IDs and casts the root to
 * ConstraintLayout only after they resolve.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.badges.Badge;

/**
 * A view binding class for the layout rolling_calendar_item_view.xml.
 */
public final class RollingCalendarItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return that type through a covariant override,
   * sparing callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Badge badgeSelected;

  @NonNull
  public final TextView dateOrOnlyYear;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView year;

  private RollingCalendarItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Badge badgeSelected, @NonNull final TextView dateOrOnlyYear,
      @NonNull final TextView month, @NonNull final TextView year) {
    this.rootView = rootView;
    this.badgeSelected = badgeSelected;
    this.dateOrOnlyYear = dateOrOnlyYear;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollingCalendarItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the item gets layout parameters from parent when one is given but
    // is not added to it yet. parent may be null in that case.
    final View root = inflater.inflate(R.layout.rolling_calendar_item_view, parent, false);
    if (attachToParent) {
      // Adding is left to the caller's flag. With true, parent must be non-null, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollingCalendarItemBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.badgeSelected;
      Badge badgeSelected = ViewBindings.findChildViewById(rootView, id);
      if (badgeSelected == null) {
        break missingId;
      }

      id = R.id.dateOrOnlyYear;
      TextView dateOrOnlyYear = ViewBindings.findChildViewById(rootView, id);
      if (dateOrOnlyYear == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // All four views exist at this point. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after the lookups rather than before them.
      return new RollingCalendarItemBinding((ConstraintLayout) rootView, badgeSelected,
          dateOrOnlyYear, month, year);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
